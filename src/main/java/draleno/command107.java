/*
 * Handles "/107 <message>": relays the joined arguments to each online player with the
 * "107_receiver" permission other than the sender, adds the sender's coordinates when the sender
 * is a player, and confirms to a player sender.
 */
package draleno;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class command107 implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player[] jugadores = Bukkit.getOnlinePlayers().toArray(new Player[0]);
        if (args.length == 0) {
            sender.sendMessage(ChatColor.RED + "/107 [Mensaje]");
            return true;
        }
        // Each word gets a leading space, so "/107 help now" yields " help now", which gives the
        // gap after the tag.
        String mensaje = "";
        for (int i = 0; i < args.length; i++) {
            mensaje = mensaje + " " + args[i];
        }
        for (int i = 0; i < Bukkit.getOnlinePlayers().size(); i++) {
            if (jugadores[i].hasPermission("107_receiver") && !jugadores[i].getName().equals(sender.getName())) {
                jugadores[i].sendMessage( ChatColor.DARK_RED+"["+ChatColor.WHITE+"107"+ChatColor.DARK_RED+"]"+ ChatColor.WHITE + mensaje);
                try {
                    // The console gets no location line; other non-player senders fail the Player
                    // cast, and the empty catch skips just that line.
                    if (sender != Bukkit.getConsoleSender()){
                        Player pl = (Player) sender;
                        // The int casts drop the fraction toward zero, so an x of -3.7 shows as
                        // -3.
                        int x = (int) pl.getLocation().getX();
                        int y = (int) pl.getLocation().getY();
                        int z = (int) pl.getLocation().getZ();
                        jugadores[i].sendMessage(ChatColor.DARK_RED+"["+ChatColor.WHITE+"107"+ChatColor.DARK_RED+"] "+ChatColor.WHITE + "Localizacion: [" + x + " " + y + " " + z + "]");
                    }
                } catch (Exception e){

                }
            }
            if (jugadores[i].equals(sender))
                sender.sendMessage(ChatColor.DARK_RED+"["+ChatColor.WHITE+"107"+ChatColor.DARK_RED+"] "+ChatColor.WHITE + "Mensaje enviado con exito!");
        }
        return true;
    }
}
