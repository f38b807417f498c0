// Stand-in for the Bukkit server API.
package org.bukkit;

public enum ChatColor {
    RED, DARK_RED, WHITE, BLUE, AQUA, DARK_AQUA;

    // The game's colour code: the section sign and this colour's character.
    @Override
    public String toString() {
        return "\u00A7" + "c4f9b3".charAt(ordinal());
    }
}
