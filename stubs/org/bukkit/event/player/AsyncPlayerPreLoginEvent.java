package org.bukkit.event.player;

import java.util.UUID;

// Stand-in for Bukkit's AsyncPlayerPreLoginEvent: a player trying to log in.
public class AsyncPlayerPreLoginEvent
{
	public enum Result
	{
		KICK_BANNED
	}
	private final UUID uniqueId;
	private String kickMessage;
	public AsyncPlayerPreLoginEvent(UUID uniqueId)
	{
		this.uniqueId=uniqueId;
	}
	public UUID getUniqueId()
	{
		return uniqueId;
	}
	public String getKickMessage()
	{
		return kickMessage;
	}
	public void disallow(Result result,String message)
	{
		kickMessage=message;
	}
}
