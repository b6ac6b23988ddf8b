/*
 * Turns each chat message into a ChatLoggingEvent when chat logging is enabled. Its own handler
 * then writes the message with the player's name to the chat log, unless another listener
 * cancelled it.
 */
package de.quametix.cl.Listeners;

import de.quametix.cl.ChatLogger;
import de.quametix.cl.Events.ChatLoggingEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatCommandLogging implements Listener {
	ChatLogger plugin;
	public ChatCommandLogging(ChatLogger p) {
		this.plugin = p;
	}
	@EventHandler
	public void event(AsyncPlayerChatEvent e){
		if(plugin.chat){
			ChatLoggingEvent event = new ChatLoggingEvent(e);
			Bukkit.getServer().getPluginManager().callEvent(event);
		}
	}
	@EventHandler
	public void chat(ChatLoggingEvent e) {
		if(e.isCancelled()){
			return;
		}
		plugin.logger.logg(e.getMessage(), e.getPlayer().getName());
		
	}
}
