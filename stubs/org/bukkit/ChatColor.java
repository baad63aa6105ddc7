// Stand-in for the Minecraft server.
package org.bukkit;

public class ChatColor {
	public static final String RED = "§c";

	public static String translateAlternateColorCodes(char code, String text) {
		// Uppercase codes stay, unlike Bukkit, which also translates them.
		return text.replaceAll("\\Q" + code + "\\E(?=[0-9a-fk-or])", "§");
	}
}
