/*
 * Bukkit's Server is an interface with no main; here the class itself is instantiated, and login
 * events fire on the console thread, not asynchronously.
 */
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import profiles.ProfileService;

// Stand-in for a Bukkit server: loads the plugin, then runs console lines; "/..." is from a player, "join NAME" tries a login.
public class Server
{
	private final CommandMap commandMap=new CommandMap();
	private final PluginManager pluginManager=new PluginManager();
	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
	public static void main(String[] args) throws Exception
	{
		Server server=new Server();
		Map<String,String> description=new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin=(JavaPlugin)Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server,new File(args[0],description.get("name")));
		plugin.onEnable();
		Scanner in=new Scanner(System.in);
		while(in.hasNextLine())
		{
			String line=in.nextLine();
			String[] words=line.replaceFirst("^/","").split(" ");
			Command command=server.commandMap.get(words[0]);
			if(words[0].equals("join"))
			{
				AsyncPlayerPreLoginEvent event=new AsyncPlayerPreLoginEvent(ProfileService.uuidOf(words[1]));
				server.pluginManager.callEvent(event);
				System.out.println(words[1]+(event.getKickMessage()==null?" joined.":" was kicked: "+event.getKickMessage()));
			}
			else if(command==null)
			{
				System.out.println("Unknown command.");
			}
			else
			{
				command.execute(new CommandSender(!line.startsWith("/")),words[0],Arrays.copyOfRange(words,1,words.length));
			}
		}
	}
}
