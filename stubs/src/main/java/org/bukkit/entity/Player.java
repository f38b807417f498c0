// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final Location location;
    private final List<String> permissions;

    public Player(String name, Location location, String... permissions) {
        super(name);
        this.location = location;
        this.permissions = List.of(permissions);
    }

    /**
     * Checks only the names given at creation, with none of Bukkit's operator or default
     * permissions.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public Location getLocation() {
        return location;
    }
}
