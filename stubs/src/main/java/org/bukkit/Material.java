// Stand-in for the Bukkit/CraftBukkit server: the item types ChatLogger uses.
package org.bukkit;

public enum Material {
	WRITTEN_BOOK
}
