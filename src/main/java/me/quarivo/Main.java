/*
 * Sets the server-list MOTD and chat format from config, and handles three commands. onEnable
 * translates '&' colour codes in both config strings and stores them in static fields. The ping
 * and chat handlers read these fields. The setmotd command rewrites motd in memory and in config.
 * The mutechat command flips the mute flag that the chat handler checks on each message.
 */
package me.quarivo;

import org.apache.commons.lang3.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	private static String motd;
	private static volatile boolean mute = false;
	private static String format;

	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
		motd = ChatColor.translateAlternateColorCodes('&', getConfig().getString("motd"));
		format = ChatColor.translateAlternateColorCodes('&', getConfig().getString("chatformat"));
	}

	@EventHandler
	public void onListPing(ServerListPingEvent e) {
		e.setMotd(motd);
	}

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {

		// Read from the async chat thread while commands change it on the main thread, hence volatile.
		if (mute) {
			e.setCancelled(true);
			e.getPlayer().sendMessage("§4§lCM §8» §cThe chat is muted!");
		} else {
			// The result is used as a format string, so literal '%' in player text must be escaped
			e.setFormat(format.replace("$name$", e.getPlayer().getDisplayName().replace("%", "%%")).replace("$msg$", e.getMessage().replace("%", "%%")));
		}
	}

	public boolean onCommand (CommandSender sender, Command command, String label, String[] args) {
		if (label.equalsIgnoreCase("setmotd")) {
			if (sender.hasPermission("cm.setmotd") || sender.isOp()) {
				if (args.length > 0) {
					// The translated text is kept for pings, while the config gets the raw '&'
					// text, which onEnable translates again on the next load; args ["&aHi","all"]
					// give "&aHi all".
					motd = ChatColor.translateAlternateColorCodes('&', StringUtils.join(args, ' '));
					this.getConfig().set("motd", StringUtils.join(args, ' '));
					this.saveConfig();
					sender.sendMessage("§4§lCM §8» §aThe motd has been set!");
				} else {
					sender.sendMessage(ChatColor.RED + "Incorrect syntax! Use: /setmotd [motd]");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You don't have permissions!");
			}
		} else if (label.equalsIgnoreCase("clearchat")) {
			if (sender.hasPermission("cm.clearchat") || sender.isOp()) {
				// Sends 50 blank lines to every online player before the notice.
				for(int i=0; i<50;i++) {
					Bukkit.broadcastMessage(" ");
				}
				Bukkit.broadcastMessage("§4§lCM §8» §cThe chat has been cleared!");
			}
		} else if (label.equalsIgnoreCase("mutechat")) {
			if (sender.hasPermission("cm.mutechat") || sender.isOp()) {
				if (!mute) {
					// The message reflects the state before the flip below, so a first run reports
					// "muted" and then sets mute to true.
					sender.sendMessage("§4§lCM §8» §cChat muted! Run again to unmute.");
				} else {
					sender.sendMessage("§4§lCM §8» §aChat unmuted! Run again to mute.");
				}
				mute = !mute;
			}

		}

		// Returns true on every path, so Bukkit never sends the command's usage text.
		return true;
	}

}
