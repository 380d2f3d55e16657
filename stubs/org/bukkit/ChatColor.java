package org.bukkit;

// Stand-in for Bukkit's ChatColor: the colour code put before a message.
public enum ChatColor
{
	RED;
	public String toString()
	{
		return "\u00a7c";
	}
}
