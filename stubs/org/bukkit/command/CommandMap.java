package org.bukkit.command;

import java.util.HashMap;

// Stand-in for Bukkit's CommandMap: commands by name.
public class CommandMap extends HashMap<String,Command>
{
	public boolean register(String fallbackPrefix,Command command)
	{
		put(command.getName(),command);
		return true;
	}
}
