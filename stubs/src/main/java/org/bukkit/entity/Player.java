// Stand-in for the Bukkit API: a player that prints each fly speed; "op" among its permissions makes an op.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final List<String> permissions;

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
		System.out.println(this.name + " fly speed " + speed);
	}
}
