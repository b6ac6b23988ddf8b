// Stand-in for the Bukkit/CraftBukkit server: a class holding @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
