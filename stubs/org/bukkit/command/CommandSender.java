package org.bukkit.command;

// Stand-in for Bukkit's CommandSender: the console or a player with no permissions.
public class CommandSender
{
	private final boolean op;
	public CommandSender(boolean op)
	{
		this.op=op;
	}
	public boolean hasPermission(String permission)
	{
		return false;
	}
	public boolean isOp()
	{
		return op;
	}
	public void sendMessage(String message)
	{
		System.out.println(message);
	}
}
