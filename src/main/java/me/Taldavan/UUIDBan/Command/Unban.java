/*
 * Handles the unban command by checking the sender's rights, the plugin's enabled state and the
 * argument count in that order, then asking Banned for the player's status and removing the
 * returned value from the ban list.
 */
package me.Taldavan.UUIDBan.Command;

import me.Taldavan.UUIDBan.AbstractCommand;
import me.Taldavan.UUIDBan.UUIDBan;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class Unban extends AbstractCommand {
	public Unban(String command, String usage, String description) {
		super(command, usage, description);
	}

	public boolean onCommand(CommandSender s, Command cmd, String Label,
			String[] args) {
		// Uses the same permission node as banning, and operators pass even without it.
		if (!s.hasPermission("uuidban.ban") && !s.isOp()) {
			s.sendMessage(ChatColor.RED
					+ "You do not have the required permissions for this command.");
			return false;
		}
		if (UUIDBan.getInstance().getEnabled().is()) {
			if (args.length == 1) {
				// isBanned yields null on a lookup problem and "false" when the player is not
				// banned. Any other string is what gets removed below.
				String status = UUIDBan.getInstance().getBanned()
						.isBanned(args[0]);
				if (status == null) {
					s.sendMessage("There was a problem unbanning this person.");
					return false;
				} else if (status.equalsIgnoreCase("false")) {
					s.sendMessage("Player is not banned.");
					return false;
				}
				UUIDBan.getInstance().getBanned().remove(status);
				s.sendMessage("Player unbanned.");
				return true;
			}
			s.sendMessage("Proper usage : /" + cmd.getName() + " <player_name>");
			return false;
		}
		s.sendMessage("[UUIDBan] Not enabled");
		return false;
	}
}
