/*
 * Reads the Extra.Prefix text from the config on every chat message, turns its & codes into colour
 * codes, and hands it with the chat event to util.addPrefix.
 */
package de.quametix.cl.Listeners;

import de.quametix.cl.ChatLogger;
import de.quametix.sc.util.util;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatPrefix implements Listener {
	ChatLogger plugin;
	public ChatPrefix(ChatLogger pl) {
		this.plugin = pl;
	}
	@EventHandler
	public void prefixed(AsyncPlayerChatEvent e) {
		String prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Extra.Prefix"));
		util.addPrefix(e, prefix);
	}
}
