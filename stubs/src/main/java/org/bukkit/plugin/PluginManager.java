// Stand-in for the Bukkit/CraftBukkit server: registers listeners and calls their @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();
	private final List<JavaPlugin> enabled;
	private final Thread serverThread = Thread.currentThread();

	public PluginManager(List<JavaPlugin> enabled) {
		this.enabled = enabled;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.put(listener, plugin);
	}

	// Calls each handler whose one parameter takes this event, in the order the listeners were registered;
	// a synchronous event only on the server thread (the one that made the server)
	public void callEvent(Event event) {
		if (!event.isAsynchronous() && Thread.currentThread() != serverThread) {
			throw new IllegalStateException(event.getClass().getSimpleName() + " may only be triggered synchronously.");
		}
		for (Listener listener : listeners.keySet()) {
			for (Method method : listener.getClass().getMethods()) {
				// Ignores EventPriority and ignoreCancelled, unlike Bukkit, which calls handlers
				// ordered by priority.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.setAccessible(true);
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	// Calls onDisable once and drops the plug-in's listeners
	public void disablePlugin(JavaPlugin plugin) {
		if (enabled.remove(plugin)) {
			plugin.onDisable();
			listeners.values().removeIf(plugin::equals);
		}
	}
}
