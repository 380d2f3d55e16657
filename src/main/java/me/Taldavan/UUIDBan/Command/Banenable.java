/*
 * Handles the command that switches the plugin's shared enabled flag on or off; unlike the other
 * commands it does not check that flag itself, so it still works while the plugin is disabled.
 */
package me.Taldavan.UUIDBan.Command;

import me.Taldavan.UUIDBan.AbstractCommand;
import me.Taldavan.UUIDBan.UUIDBan;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class Banenable extends AbstractCommand
{
	public Banenable(String command,String usage,String description) 
	{
		super(command,usage,description);
	}
	public boolean onCommand(CommandSender s,Command cmd,String Label,String[] args)
	{ 
		if(!s.hasPermission("uuidban.enable")&&!s.isOp())
		{
			s.sendMessage(ChatColor.RED+"You do not have the required permissions for this command.");
			return false;
		}
		if(args.length==1)
		{
			// Matching ignores case, so TRUE or False also work; any other word, or a wrong
			// argument count, gets the usage message instead.
			if(args[0].equalsIgnoreCase("true"))
			{
				UUIDBan.getInstance().getEnabled().set(true);
				s.sendMessage("[UUIDBan] UUIDBan Enabled.");
				return true;
			}
			else if(args[0].equalsIgnoreCase("false"))
			{
				UUIDBan.getInstance().getEnabled().set(false);
				s.sendMessage("[UUIDBan] UUIDBan disabled.");
				return true;
			}
			else
			{
				s.sendMessage("Proper usage: /" + cmd.getName() + " <true/false>");
				return false;
			}
		}
		s.sendMessage("Proper usage: /" + cmd.getName() + " <true/false>");
		return false;
	}
}
