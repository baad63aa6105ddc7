// Stand-in for the Minecraft server.
package org.bukkit.event.player;

import org.bukkit.command.CommandSender;

public class AsyncPlayerChatEvent {
	public String format = "<%1$s> %2$s";
	public boolean cancelled;
	private final CommandSender player;
	private final String message;

	public AsyncPlayerChatEvent(CommandSender player, String message) {
		this.player = player;
		this.message = message;
	}

	public CommandSender getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Stores the format unchecked, unlike Bukkit, which rejects an invalid format string.
	 */
	public void setFormat(String f) {
		format = f;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
