// Stand-in for the Bukkit/CraftBukkit server: an event type's handler list; the stand-in's PluginManager finds handlers itself, so this holds none.
package org.bukkit.event;

public class HandlerList {
}
