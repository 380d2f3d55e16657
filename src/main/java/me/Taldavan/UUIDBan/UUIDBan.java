package me.Taldavan.UUIDBan;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import me.Taldavan.UUIDBan.Command.Ban;
import me.Taldavan.UUIDBan.Command.Banenable;
import me.Taldavan.UUIDBan.Command.Banreload;
import me.Taldavan.UUIDBan.Command.Unban;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. The command classes reach its shared state through the static getters below.
 */
public class UUIDBan extends JavaPlugin
{
	private static UUIDBan main;
	private static Banned ban;
	private static String message;
	private static Enabled enabled;
	public void onEnable()
	{
		// Save the default config if none exists yet
		this.saveDefaultConfig();
		// static instance of the plugin
		main = this;
		ban = new Banned();
		enabled = new Enabled();
		// A single lookup of one fixed name serves as a connectivity check. The plugin starts
		// enabled only if the lookup returns a map.
		UUIDFetcher fetcher = new UUIDFetcher(Arrays.asList("ExamplePlayer"));
		Map<String, UUID> response = null;
		try 
		{
			// Any exception is logged and leaves response null, which the next block turns into
			// the disabled state.
			response = fetcher.call();
		}
		catch (Exception e) {Logger.getLogger("Minecraft").warning("[UUIDBan] " + e);}
		try
		{
			// Only a null response throws here. A map that lacks the name still enables the
			// plugin.
			response.get("ExamplePlayer");
			enabled.set(true);
		}
		catch(NullPointerException e)
		{
			// No response means the mojang servers could not be reached.
			Logger.getLogger("Minecraft").info("[UUIDBan] Could not connect to the mojang servers.");
			Logger.getLogger("Minecraft").info("[UUIDBan] Plugin disabled.");
			enabled.set(false);
		}
		// The ban list is loaded whether or not the lookup succeeded.
		ban.loadUP();
		getServer().getPluginManager().registerEvents(ban,this);
		message = this.getConfig().getString("Kick_Message");
		// Defaults are written only when the whole Commands section is absent. A partly filled
		// section is kept as is.
		if(!getConfig().isSet("Commands"))
		{
			// Sets the default commands if none are configured yet
			getConfig().set("Commands.Ban","ban");
			getConfig().set("Commands.Unban","unban");
			getConfig().set("Commands.Banenable","banenable");
			getConfig().set("Commands.Banreload","banreload");
			saveConfig();
			reloadConfig();
		}
		// Sets up the commands depending on config.
		AbstractCommand ban = new Ban(getConfig().getString("Commands.Ban"), "/" + getConfig().getString("Commands.Ban") + " <Player>", "Bans Player");
		ban.register();
		AbstractCommand unban = new Unban(getConfig().getString("Commands.Unban"), "/" + getConfig().getString("Commands.Unban") + " <Player>", "Unbans Player");
		unban.register();
		AbstractCommand banenable = new Banenable(getConfig().getString("Commands.Banenable"), "/" + getConfig().getString("Commands.Banenable"), "Enables/Disables Plugin");
		banenable.register();
		AbstractCommand banreload = new Banreload(getConfig().getString("Commands.Banreload"), "/" + getConfig().getString("Commands.Banreload"), "Reloads Plugin");
		banreload.register();
	}
	// Gets static version of itself
	public static UUIDBan getInstance()
	{
		return main;
	}
	// Gets the static version of Banned
	public static Banned getBanned()
	{
		return ban;
	}
	// Gets the static ban message from config
	public static String getBanMessage()
	{
		return message;
	}
	public static Enabled getEnabled()
	{
		return enabled;
	}
}
