// Stand-in for the Bukkit/CraftBukkit server: an item backed by a server item that holds its NBT tag.
package org.bukkit.craftbukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class CraftItemStack extends ItemStack {
	private final net.minecraft.server.ItemStack handle;

	public CraftItemStack(Material type) {
		super(type);
		handle = new net.minecraft.server.ItemStack();
	}

	// Wraps item, sharing its server item (and so its tag) when it has one
	public CraftItemStack(ItemStack item) {
		super(item.getType());
		handle = item instanceof CraftItemStack ? ((CraftItemStack) item).handle : new net.minecraft.server.ItemStack();
	}

	public net.minecraft.server.ItemStack getHandle() {
		return handle;
	}
}
