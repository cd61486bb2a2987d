// Stand-in for the Bukkit API: a colour code to put before a message.
package org.bukkit;

public enum ChatColor {
	GREEN, RED;

	@Override
	public String toString() {
		return this == GREEN ? "\u00a7a" : "\u00a7c";
	}
}
