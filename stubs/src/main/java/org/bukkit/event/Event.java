// Stand-in for the Bukkit/CraftBukkit server: what PluginManager.callEvent hands to the listeners.
package org.bukkit.event;

public abstract class Event {
	public abstract HandlerList getHandlers();
}
