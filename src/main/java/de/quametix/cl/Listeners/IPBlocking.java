/*
 * Flags chat lines that hold an IPv4-like address by firing an IPBlockEvent, which its own handler
 * then marks cancelled.
 */
package de.quametix.cl.Listeners;

import de.quametix.cl.ChatLogger;
import de.quametix.cl.Events.IPBlockEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class IPBlocking implements Listener {
	ChatLogger plugin;
	public IPBlocking(ChatLogger pl){
		this.plugin = pl;
	}
	@EventHandler
	public void event(AsyncPlayerChatEvent e){
		if(e.getMessage().matches(".*\\d{1,3}(\\.\\d{1,3}){3}.*")){
			IPBlockEvent event = new IPBlockEvent(e);
			Bukkit.getServer().getPluginManager().callEvent(event);
		}
	}
	@EventHandler
	public void block(IPBlockEvent e){
		e.setCancelled();
	}
}
