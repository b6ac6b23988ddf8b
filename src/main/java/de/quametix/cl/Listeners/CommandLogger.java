/*
 * Wraps both player commands and console commands in a CommandLoggingEvent when command logging is
 * on. Its own handler then writes each one to the command log through loggerg, unless the event
 * was cancelled.
 */
package de.quametix.cl.Listeners;

import de.quametix.cl.ChatLogger;
import de.quametix.cl.Events.CommandLoggingEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;

public class CommandLogger implements Listener {
	ChatLogger plugin;
	public CommandLogger(ChatLogger pl) {
		plugin = pl;
	}
	@EventHandler
	public void playerCommand(PlayerCommandPreprocessEvent e){
		if(plugin.commands){
			// The preprocess message is the command as typed, with its leading slash.
			CommandLoggingEvent event = new CommandLoggingEvent(e.getMessage(), e.getPlayer().getName());
			Bukkit.getServer().getPluginManager().callEvent(event);
		}
	}
	@EventHandler
	public void consoleCommand(ServerCommandEvent e){
		if(plugin.commands){
			CommandLoggingEvent event = new CommandLoggingEvent(e.getCommand(), e.getSender().getName());
			Bukkit.getServer().getPluginManager().callEvent(event);
		}
	}
	@EventHandler
	public void log(CommandLoggingEvent e){
		if(e.isCancelled()){
			return;
		}
		// A player named p1 running /spawn is logged as Executed Command "/spawn" with sender p1.
		plugin.loggerg.logg("Executed Command \""+e.getCommand()+"\"", e.getSender());
	}
}
