/*
 * Custom event fired before a chat message is logged. It exposes the wrapped chat event's message
 * and player, and its cancel flag is kept locally, so cancelling stops only the log entry, not the
 * chat message.
 */
package de.quametix.cl.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatLoggingEvent extends Event {
private AsyncPlayerChatEvent e;
private static final HandlerList handlers = new HandlerList();
private boolean cancel = false;
	public ChatLoggingEvent(AsyncPlayerChatEvent s){
		super(s.isAsynchronous());
		e = s;
	}
	
	public String getMessage(){
		return e.getMessage();
	}
	public Player getPlayer(){
		return e.getPlayer();
	}

	public void setCancelled(boolean c){
		cancel = c;
	}
	public boolean isCancelled(){
		return cancel;
	}
	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList(){
		return handlers;
	}

}
