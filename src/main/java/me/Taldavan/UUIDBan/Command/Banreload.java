/*
 * Handles the reload command: after the permission check, and only while the shared enabled flag
 * is on, it calls reset on the plugin's shared Banned object and reports the reload.
 */
package me.Taldavan.UUIDBan.Command;

import me.Taldavan.UUIDBan.AbstractCommand;
import me.Taldavan.UUIDBan.UUIDBan;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class Banreload extends AbstractCommand
{
	public Banreload(String command,String usage,String description) 
	{
		super(command,usage,description);
	}
	public boolean onCommand(CommandSender s,Command cmd,String Label,String[] args) {
		if(!s.hasPermission("uuidban.reload")&&!s.isOp())
		{
			s.sendMessage(ChatColor.RED+"You do not have the required permissions for this command.");
			return false;
		}
		// With the flag off nothing is reset and the sender is only told the plugin is not
		// enabled.
		if(UUIDBan.getInstance().getEnabled().is())
		{
			UUIDBan.getInstance().getBanned().reset();
			s.sendMessage("[UUIDBan] Reloaded.");
			return false;
		}
		s.sendMessage("[UUIDBan] Not enabled");
		return false;
	}
}
