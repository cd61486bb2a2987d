// Stand-in for the Bukkit API: a plug-in with the commands that plugin.yml declares.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

public abstract class JavaPlugin {
	public final Map<String, Command> commands = new HashMap<>();

	public Command getCommand(String name) {
		return this.commands.get(name);
	}

	public abstract void onEnable();

	public abstract void onDisable();
}
