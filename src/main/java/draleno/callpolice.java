/*
 * Plugin entry point: on enable it prints a banner to the console and hands the "911" and "107"
 * commands to their executors; disabling does nothing.
 */
package draleno;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class callpolice extends JavaPlugin {

    @Override
    public void onEnable() {
        // Plugin startup logic
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_AQUA + "------------------------------------------");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "          *911* Initialized v1.0          ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_AQUA + "---------------|ExampleDev|---------------");

        // Each command gets its own executor instance, and all relaying and permission checks
        // happen there.
        this.getCommand("911").setExecutor(new command911());
        this.getCommand("107").setExecutor(new command107());

    }

    @Override
    public void onDisable() {
    }

}
