// Stand-in for the Bukkit/CraftBukkit server: an online player; operators have every permission.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> ops;

	public Player(String name, Set<String> ops) {
		this.name = name;
		this.ops = ops;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// The permission is ignored here; Bukkit checks it, and ops get only the permissions that
		// default to op.
		return ops.contains(name);
	}
}
