// Stand-in for the Bukkit API and for the Minecraft server: main loads the plug-in and takes console lines (README).
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	public static JavaPlugin plugin;
	private static PluginManager pluginManager;
	private static final Map<String, Player> players = new HashMap<>();

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit itself has no main; this one plays the server, reading join, quit, reload and
	 * slash-command lines from standard input until it ends or a line reads stop.
	 */
	public static void main(String[] args) throws Exception {
		enable();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String[] words = line.split(" ");
			String[] rest = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
			if (words[0].equals("join")) {
				players.put(words[1], new Player(words[1], Arrays.asList(rest)));
				pluginManager.callEvent(new PlayerJoinEvent(players.get(words[1])));
			} else if (words[0].equals("quit")) {
				pluginManager.callEvent(new PlayerQuitEvent(players.get(words[1])));
				players.remove(words[1]);
			} else if (line.equals("reload")) {
				plugin.onDisable();
				enable();
			} else if (words.length > 1 && words[1].startsWith("/")) {
				Command command = plugin.getCommand(words[1].substring(1));
				CommandSender sender = words[0].equals("console") ? new CommandSender("console") : players.get(words[0]);
				command.executor.onCommand(sender, command, command.getName(), rest);
			}
		}
		plugin.onDisable();
		players.clear();
	}

	private static void enable() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		for (String command : ((Map<String, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put(command, new Command(command));
		}
		pluginManager = new PluginManager();
		plugin.onEnable();
	}
}
