/*
 * Handles the ban command by checking, in turn, the sender's uuidban.ban permission or op status,
 * the plugin's shared enabled flag and a single player-name argument. It then adds the name to the
 * plugin's shared Banned object only when that object reports the player as not banned.
 */
package me.Taldavan.UUIDBan.Command;

import me.Taldavan.UUIDBan.AbstractCommand;
import me.Taldavan.UUIDBan.UUIDBan;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class Ban extends AbstractCommand
{
	public Ban(String command,String usage,String description)
	{
		super(command,usage,description);
	}
	public boolean onCommand(CommandSender s,Command cmd,String Label,String[] args)
	{ 
		if(!s.hasPermission("uuidban.ban")&&!s.isOp())
		{
			s.sendMessage(ChatColor.RED+"You do not have the required permissions for this command.");
			return false;
		}
		if(UUIDBan.getInstance().getEnabled().is())
		{
			if(args.length==1)
			{
				// The status comes back as a string: null means the lookup failed, "false" (any
				// case) means not banned, and any other value counts as already banned.
				String status=UUIDBan.getInstance().getBanned().isBanned(args[0]);
				if(status==null)
				{
					s.sendMessage("There was a problem banning this person.");
					return false;
				}
				else if(status.equalsIgnoreCase("false"))
				{
					UUIDBan.getInstance().getBanned().add(args[0]);
					s.sendMessage("Player banned.");
					return true;
				}
				s.sendMessage("Player already banned.");
				return false;
			}
			else
			{
				s.sendMessage("Proper usage : /" + cmd.getName() + " <player_name>");
				return false;
			}
		}
		s.sendMessage("[UUIDBan] Not enabled");
		return false;
	}
}
