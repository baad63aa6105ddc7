// Stand-in for the Minecraft server.
package org.bukkit.command;

public record CommandSender(String getDisplayName, boolean isOp) {
	public void sendMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Ignores the permission name; Bukkit checks it.
	 */
	public boolean hasPermission(String permission) {
		return isOp;
	}
}
