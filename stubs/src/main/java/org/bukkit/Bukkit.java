// Stand-in for the Bukkit server API and the game server, which main starts (see README).
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final CommandSender console = new CommandSender("CONSOLE");
    private static final Collection<Player> players = new ArrayList<>();

    public static CommandSender getConsoleSender() {
        return console;
    }

    /**
     * Returns the live, mutable list that load clears, whereas Bukkit's online players are an
     * unmodifiable view.
     */
    public static Collection<Player> getOnlinePlayers() {
        return players;
    }

    public static JavaPlugin load() throws Exception {
        players.clear();
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            // Only the command names are read, whereas Bukkit also applies each entry's
            // description, usage, aliases and permission.
            plugin.commands.put(name.toString(), new Command());
        }
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            try {
                if (words[0].equals("join")) {
                    players.add(new Player(words[1], new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                            Double.parseDouble(words[4])), Arrays.copyOfRange(words, 5, words.length)));
                    continue;
                }
                int at = words[0].startsWith("/") ? 0 : 1;
                String label = words[at].substring(1);
                CommandSender sender = at == 0 ? console
                        : players.stream().filter(player -> player.getName().equals(words[0])).findFirst().orElse(null);
                Command command = plugin.getCommand(label);
                if (sender == null) {
                    System.out.println(words[0] + " is not online");
                } else if (command == null) {
                    System.out.println("Unknown command: /" + label);
                } else {
                    command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
                }
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
        plugin.onDisable();
    }
}
