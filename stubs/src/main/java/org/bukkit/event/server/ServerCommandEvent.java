// Stand-in for the Bukkit/CraftBukkit server: a console command line before it runs.
package org.bukkit.event.server;

import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Unlike Bukkit's event, this one cannot be cancelled and its command line cannot be changed.
 */
public class ServerCommandEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final CommandSender sender;
	private final String command;

	public ServerCommandEvent(CommandSender sender, String command) {
		this.sender = sender;
		this.command = command;
	}

	public CommandSender getSender() {
		return sender;
	}

	public String getCommand() {
		return command;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
}
