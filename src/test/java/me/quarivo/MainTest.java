/*
 * Runs the plugin through the Bukkit stub by feeding scripted lines on standard input and
 * comparing everything printed with the expected text.
 */
package me.quarivo;

import java.io.*;

public class MainTest {
	static void check(String lines, String output, String... args) throws Exception {
		var out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		org.bukkit.Bukkit.main(args);
		// In the expected text, "CM " is shorthand for the full colour-coded chat prefix the
		// plugin puts in front of its messages.
		assert out.toString("UTF-8").equals(output.replace("CM ", "§4§lCM §8» "));
	}

	public void testJobs() throws Exception {
		// Deleting the saved config makes the first ping show the default motd, and the motd set
		// here carries over into the next check.
		new File("plugins/config.yml").delete();
		check("ping\n/setmotd &aA  b\nping\n/setmotd", "§6Welcome\nCM §aThe motd has been set!\n§aA  b\n§cIncorrect syntax! Use: /setmotd [motd]\n", "Op", "op");
		// Bob is not op, so the stub's permission check fails.
		check("ping\n/setmotd", "§aA  b\n§cYou don't have permissions!\n", "Bob");
		check("5%\n/mutechat\nhi\n/mutechat\n/clearchat", "§7Op: §f5%\nCM §cChat muted! Run again to unmute.\nCM §cThe chat is muted!\nCM §aChat unmuted! Run again to mute.\n" + " \n".repeat(50) + "CM §cThe chat has been cleared!\n", "Op", "op");
	}
}
