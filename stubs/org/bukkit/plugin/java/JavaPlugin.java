package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

// Stand-in for Bukkit's JavaPlugin: a plugin's server and config.yml.
public abstract class JavaPlugin
{
	private Server server;
	private File configFile;
	private FileConfiguration config;
	public void init(Server server,File dataFolder)
	{
		this.server=server;
		configFile=new File(dataFolder,"config.yml");
	}
	public abstract void onEnable();
	public Server getServer()
	{
		return server;
	}
	public FileConfiguration getConfig()
	{
		if(config==null)
		{
			reloadConfig();
		}
		return config;
	}
	/**
	 * Bukkit also sets the jar's config.yml as defaults here; this stub doesn't, so missing keys
	 * give null.
	 */
	public void reloadConfig()
	{
		config=new FileConfiguration(configFile);
	}
	public void saveConfig()
	{
		getConfig().save(configFile);
	}
	public void saveDefaultConfig()
	{
		try
		{
			configFile.getParentFile().mkdirs();
			if(!configFile.exists())
			{
				Files.copy(getClass().getResourceAsStream("/config.yml"),configFile.toPath());
			}
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
