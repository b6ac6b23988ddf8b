/*
 * Bukkit executor for the cl command that hands every invocation to CmdHandler.
 */
package de.quametix.cl.Commands;

import de.quametix.cl.ChatLogger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CL implements CommandExecutor {
	ChatLogger plugin;
	public CL(ChatLogger p){
		plugin = p;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		new CmdHandler(plugin, sender, command, label, args);
		// Returning true stops Bukkit from printing the command's usage text, since CmdHandler
		// sends its own error messages.
		return true;
	}

}
