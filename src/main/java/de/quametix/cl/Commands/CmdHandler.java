/*
 * Parses the cl command's arguments inside its constructor. Only the single argument reload, in
 * any case, does work; no arguments, too many, or an unknown word send the configured error
 * message.
 */
package de.quametix.cl.Commands;

import de.quametix.cl.ChatLogger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class CmdHandler {
	public CmdHandler(ChatLogger plugin, CommandSender sender, Command cmd, String cmdl, String[] args){
		if(!("cl".equalsIgnoreCase(cmd.getName()))) {
			return;
		}
		if (args.length == 0) {
			sender.sendMessage(ChatColor.RED + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.commanddoesnotexists")));
		} else
		if (args.length == 1) {

			if (args[0].equalsIgnoreCase("reload")) {
				this.reload(plugin, sender);
			} else {
				sender.sendMessage(ChatColor.RED + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.commanddoesnotexists")));
			}
		} else {
			sender.sendMessage(ChatColor.RED + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.commanddoesnotexists")));
		}
	}

	/**
	 * Needs the ChatLogger.reload permission. reloadConfig refreshes what getConfig returns, but
	 * the flags, files and loggers that ChatLogger cached in onEnable are not read again.
	 */
	protected void reload(ChatLogger plugin, CommandSender s) {
		if (s.hasPermission("ChatLogger.reload")) {
			plugin.reloadConfig();
			// The message is read after reloading, so it already comes from the new file.
			s.sendMessage(ChatColor.GREEN + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.reload")));
		} else {
			s.sendMessage(ChatColor.RED + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.nopermission")));
		}
	}
}
