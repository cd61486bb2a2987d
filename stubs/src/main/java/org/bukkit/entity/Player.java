// Stand-in for the Bukkit API: a player with a fly speed and permissions; "op" among them makes an op.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final List<String> permissions;
	private float flySpeed = 0.1F;

	public Player(String name, List<String> permissions) {
		super(name);
		this.permissions = permissions;
	}

	public boolean isOp() {
		return this.permissions.contains("op");
	}

	public boolean hasPermission(String name) {
		return this.permissions.contains(name);
	}

	public void setFlySpeed(float speed) {
		this.flySpeed = speed;
		System.out.println(this.name + " fly speed " + this.flySpeed);
	}
}
