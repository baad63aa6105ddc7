// Stand-in for the Minecraft server.
package org.bukkit.plugin.java;

import dev.dejvokep.boostedyaml.YamlDocument;
import java.io.*;

public class JavaPlugin {
	private YamlDocument config;

	public void saveDefaultConfig() {
		try {
			config = YamlDocument.create(new File("plugins/config.yml"), getClass().getResourceAsStream("/config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Gives null before saveDefaultConfig here, whereas Bukkit loads the config on first call.
	 */
	public YamlDocument getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
