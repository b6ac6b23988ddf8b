/*
 * Registers the plugin's five listeners with the server, each bound to the plugin so Bukkit
 * removes them when it is disabled. Any plugin state they read must already be set.
 */
package de.quametix.cl.Listeners;

import de.quametix.cl.ChatLogger;

public class Registering {
	public void register(ChatLogger jp) {
		jp.getServer().getPluginManager().registerEvents(new IPBlocking(jp), jp);
		jp.getServer().getPluginManager().registerEvents(new CommandLogger(jp), jp);
		jp.getServer().getPluginManager().registerEvents(new ChatCommandLogging(jp), jp);
		jp.getServer().getPluginManager().registerEvents(new CensorChat(jp), jp);
		jp.getServer().getPluginManager().registerEvents(new ChatPrefix(jp), jp);
	}
}
