// Stand-in for the Minecraft server: runs the plugin on standard input.
package org.bukkit;

import java.util.*;
import me.quarivo.Main;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static Listener listener;

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Keeps only the latest listener, unlike Bukkit, which dispatches events to every
		// registered one.
		Bukkit.listener = listener;
	}

	public static void broadcastMessage(String message) {
		// Prints to standard output rather than sending to online players and the console as
		// Bukkit does.
		System.out.println(message);
	}

	private static void callEvent(Object event) throws Exception {
		for (var method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
				method.invoke(listener, event);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		var plugin = new Main();
		plugin.onEnable();
		var player = new CommandSender(args[0], args.length > 1);
		var in = new Scanner(System.in);
		while (in.hasNextLine()) {
			var line = in.nextLine();
			if (line.startsWith("/")) {
				var words = line.substring(1).split(" ");
				if (!plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
					player.sendMessage("/" + words[0]);
				}
			} else if (line.equals("ping")) {
				var ping = new ServerListPingEvent();
				callEvent(ping);
				System.out.println(ping.motd);
			} else {
				var chat = new AsyncPlayerChatEvent(player, line);
				callEvent(chat);
				if (!chat.cancelled) {
					broadcastMessage(String.format(chat.format, player.getDisplayName(), line));
				}
			}
		}
	}
}
