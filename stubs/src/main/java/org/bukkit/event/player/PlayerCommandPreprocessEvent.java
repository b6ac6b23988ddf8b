// Stand-in for the Bukkit/CraftBukkit server: a player's command line, "/" included, before it runs.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerCommandPreprocessEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	/**
	 * This is final here; Bukkit's event can be cancelled and its message changed.
	 */
	private final String message;

	public PlayerCommandPreprocessEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
}
