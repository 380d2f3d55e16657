/*
 * Lets commands be added while the server runs: execute passes each call on to onCommand with the
 * command itself as cmd, and register reads the server's private commandMap field by reflection
 * and adds the command under the uuidban prefix, turning a missing field into
 * IllegalStateException.
 */
package me.Taldavan.UUIDBan;

import java.lang.reflect.Field;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;

public abstract class AbstractCommand extends Command
{
	public AbstractCommand(String command,String usage,String description)
	{
		super(command,description,usage,List.of());
	}
	public abstract boolean onCommand(CommandSender s,Command cmd,String Label,String[] args);
	public boolean execute(CommandSender s,String Label,String[] args)
	{
		return onCommand(s,this,Label,args);
	}
	public void register()
	{
		try
		{
			Server server=UUIDBan.getInstance().getServer();
			Field field=server.getClass().getDeclaredField("commandMap");
			field.setAccessible(true);
			((CommandMap)field.get(server)).register("uuidban",this);
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
