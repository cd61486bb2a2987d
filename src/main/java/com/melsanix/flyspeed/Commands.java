/*
 * Handles the flyspeed command for operators or players with the flyspeed.everything permission,
 * using the plugin's shared enabled map as a per-player on/off flag. With no argument it flips
 * that flag and resets the speed to level 1. With one whole number from 1 to 20 it sets the flag
 * on and applies that level through setSpeed, which turns the level into a fly speed. Bad input
 * gets a red message and a false return.
 */
package com.melsanix.flyspeed;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
	private Flyspeed plugin;

	public Commands(Flyspeed instance) {
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.isOp() || p.hasPermission("flyspeed.everything")) {
				if (cmd.getName().equalsIgnoreCase("flyspeed")) {
					if (args.length == 0) {
						// Both branches reset to level 1 (0.1), so turning the flag off drops back
						// to the slow speed and turning it on starts from it.
						if (this.plugin.enabled.get(p)) {
							this.plugin.enabled.put(p, false);
							setSpeed(p, 1);
							p.sendMessage(ChatColor.GREEN + "You have disabled flying speed");
							return true;
						} else {
							this.plugin.enabled.put(p, true);
							setSpeed(p, 1);
							p.sendMessage(ChatColor.GREEN + "You have enabled flying speed");
							return true;
						}
					} else if (args.length == 1) {
						// isInteger runs first so the parseInt calls below cannot throw; input
						// such as "abc" or "2.5" reaches the syntax error instead.
						if (isInteger(args[0])) {
							// Rejects anything below 1 or above 20.
							if (Integer.parseInt(args[0]) <= 20 && Integer.parseInt(args[0]) >= 1) {
								if (this.plugin.enabled.get(p)) {
									setSpeed(p, Integer.parseInt(args[0]));
									p.sendMessage(ChatColor.GREEN + "You have set your flying speed to " + args[0]);
									return true;
								} else {
									// A valid number also switches the flag on, so one command
									// both enables flying speed and sets it.
									this.plugin.enabled.put(p, true);
									setSpeed(p, Integer.parseInt(args[0]));
									p.sendMessage(ChatColor.GREEN + "You have set your flying speed to " + args[0]);
									return true;
								}
							} else {
								p.sendMessage(ChatColor.RED + "Invalid number: /flyspeed <number 1/20>");
								return false;
							}
						} else {
							p.sendMessage(ChatColor.RED + "Invalid syntax: /flyspeed <number 1/20>");
							return false;
						}
					} else {
						p.sendMessage(ChatColor.RED + "Invalid syntax: /flyspeed <number 1/20>");
						return false;
					}
				}
				// Any other command name routed here is not handled.
				return false;
			}
		}
		return false;
	}

	// Maps a speed level from 1 to 20 onto Bukkit's fly speed; other levels leave it unchanged
	private void setSpeed(Player p, int speed) {
		// Levels 1 to 18 rise by 0.05 as 0.05 × (level + 1), so level 4 gives 0.25; levels 19 and
		// 20 leave that step and use 0.98 and 1.0.
		switch (speed) {
		case 1:
			p.setFlySpeed(0.1F);
			break;
		case 2:
			p.setFlySpeed(0.15F);
			break;
		case 3:
			p.setFlySpeed(0.2F);
			break;
		case 4:
			p.setFlySpeed(0.25F);
			break;
		case 5:
			p.setFlySpeed(0.3F);
			break;
		case 6:
			p.setFlySpeed(0.35F);
			break;
		case 7:
			p.setFlySpeed(0.4F);
			break;
		case 8:
			p.setFlySpeed(0.45F);
			break;
		case 9:
			p.setFlySpeed(0.5F);
			break;
		case 10:
			p.setFlySpeed(0.55F);
			break;
		case 11:
			p.setFlySpeed(0.6F);
			break;
		case 12:
			p.setFlySpeed(0.65F);
			break;
		case 13:
			p.setFlySpeed(0.7F);
			break;
		case 14:
			p.setFlySpeed(0.75F);
			break;
		case 15:
			p.setFlySpeed(0.8F);
			break;
		case 16:
			p.setFlySpeed(0.85F);
			break;
		case 17:
			p.setFlySpeed(0.9F);
			break;
		case 18:
			p.setFlySpeed(0.95F);
			break;
		case 19:
			p.setFlySpeed(0.98F);
			break;
		case 20:
			p.setFlySpeed(1.0F);
		}
	}

	/**
	 * Values outside int range, such as 3000000000, also fail to parse and count as not an
	 * integer.
	 */
	private static boolean isInteger(String s) {
		try {
			Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return false;
		}

		return true;
	}
}
