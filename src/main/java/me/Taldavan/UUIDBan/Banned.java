/*
 * Keeps banned player UUIDs from the config's Banned list, resolves names to UUIDs through
 * UUIDFetcher, saves each change, and refuses pre-login to listed UUIDs while enabled; loadUP must
 * run first.
 */
package me.Taldavan.UUIDBan;

import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;

// The banned UUIDs, kept under Banned in config.yml; refused at login while enabled.
public class Banned implements Listener
{
	private List<String> banned;
	public void loadUP()
	{
		banned=UUIDBan.getInstance().getConfig().getStringList("Banned");
	}
	public void reset()
	{
		// Reloading first makes loadUP read the file's current contents, not the cached config.
		UUIDBan.getInstance().reloadConfig();
		loadUP();
	}
	public String isBanned(String name)
	{
		String id=lookUp(name);
		// Yields null when lookup fails, the UUID when banned, else "false".
		return id==null||banned.contains(id)?id:"false";
	}
	public void add(String name)
	{
		banned.add(lookUp(name));
		save();
	}
	public void remove(String uuid)
	{
		banned.remove(uuid);
		save();
	}
	private String lookUp(String name)
	{
		try
		{
			// Any failure, including a name absent from the result, gives null.
			return new UUIDFetcher(List.of(name)).call().get(name).toString();
		}
		catch(Exception e)
		{
			return null;
		}
	}
	private void save()
	{
		UUIDBan.getInstance().getConfig().set("Banned",banned);
		UUIDBan.getInstance().saveConfig();
	}
	@EventHandler
	public void onLogin(AsyncPlayerPreLoginEvent e)
	{
		if(UUIDBan.getEnabled().is()&&banned.contains(e.getUniqueId().toString()))
		{
			e.disallow(AsyncPlayerPreLoginEvent.Result.KICK_BANNED,UUIDBan.getBanMessage());
		}
	}
}
