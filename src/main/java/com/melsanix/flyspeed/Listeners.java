/*
 * Keeps the plugin's per-player maps in step with who is online: a join adds an off flag, and a
 * quit removes both entries.
 */
package com.melsanix.flyspeed;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Listeners implements Listener {
	private Flyspeed plugin;

	public Listeners(Flyspeed instance) {
		// Building the object registers it, so onEnable only needs to construct it.
		Bukkit.getPluginManager().registerEvents(this, instance);
		this.plugin = instance;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Only the flag is set here; the speed map gets no entry on join.
		this.plugin.enabled.put(p, false);
	}

	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// Drops the entries so the maps stop holding the departed Player.
		this.plugin.enabled.remove(p);
		this.plugin.speed.remove(p);
	}
}
