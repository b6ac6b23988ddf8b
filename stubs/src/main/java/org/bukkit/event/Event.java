// Stand-in for the Bukkit/CraftBukkit server: what PluginManager.callEvent hands to the listeners.
package org.bukkit.event;

public abstract class Event {
	private final boolean async;

	public Event() {
		this(false);
	}

	// An asynchronous event may be called off the server thread; a synchronous one only on it
	public Event(boolean isAsync) {
		async = isAsync;
	}

	public final boolean isAsynchronous() {
		return async;
	}

	public abstract HandlerList getHandlers();
}
