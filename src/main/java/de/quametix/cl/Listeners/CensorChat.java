/*
 * Fires a ChatCensorEvent for any chat message containing a word from Extra.Censored.Words. Its
 * own handler of that event censors the message unless the event is cancelled or the player holds
 * the bypass permission, and it can also alert staff.
 */
package de.quametix.cl.Listeners;

import de.quametix.cl.ChatLogger;
import de.quametix.cl.Events.ChatCensorEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class CensorChat implements Listener {
	ChatLogger plugin;
	public CensorChat(ChatLogger pl){
		this.plugin = pl;
	}
	@EventHandler
	public void event(AsyncPlayerChatEvent e){
		boolean b = false;
		for(String st : plugin.getConfig().getString("Extra.Censored.Words").split(",")){
			// Stops at the first hit, because one match is enough to fire the event.
			if(e.getMessage().contains(st)){
				b = true;
				break;
			}
		}
		if(b){
			ChatCensorEvent event = new ChatCensorEvent(e, plugin);
			Bukkit.getServer().getPluginManager().callEvent(event);
		}
	}
	@EventHandler
	public void censor(ChatCensorEvent e){
		if(e.isCancelled()){
			return;
		}
		if(!e.getPlayer().hasPermission("ChatLogger.censor.bypass")){
		e.censor();
		if(plugin.getConfig().getBoolean("Extra.Censored.advertiseTeam")){
			for(Player p : Bukkit.getOnlinePlayers()){
				if(p.hasPermission("ChatLogger.censor.receiveAdvert")){
					// %player in the configured text becomes the sender's name, then & codes
					// become colours.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Extra.Censored.advertiseMessage").replaceAll("%player", e.getPlayer().getName())));
				}
			}
		}
		}
	}
	
}
