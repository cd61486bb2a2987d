/*
 * Plugin entry point: on enable it wires up the join/quit listener and the flyspeed command
 * executor, and it holds the per-player maps that both of them read and write.
 */
package com.melsanix.flyspeed;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Flyspeed extends JavaPlugin {
	public Flyspeed plugin;
	public Logger log = Logger.getLogger("Minecraft");

	public HashMap<Player, Boolean> enabled = new HashMap<>();
	public HashMap<Player, Integer> speed = new HashMap<>();

	public void onEnable() {
		logMessage("Enable");
		new Listeners(this);
		getCommand("flyspeed").setExecutor(new Commands(this));
		// Players already online fire no join event, so they are seeded here with an off flag and
		// level 1.
		for (Player p : Bukkit.getOnlinePlayers()) {
			this.enabled.put(p, false);
			this.speed.put(p, 1);
		}
	}

	public void onDisable() {
		logMessage("Disabled");
	}

	public void logMessage(String msg) {
		this.log.info("[Flyspeed] " + msg);
	}
}
