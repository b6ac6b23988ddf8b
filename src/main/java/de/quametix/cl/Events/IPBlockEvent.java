/*
 * Custom event that wraps a player's chat event and exposes its message and player. Message edits
 * go straight to the wrapped chat event.
 */
package de.quametix.cl.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class IPBlockEvent extends Event{
	private static final HandlerList handlers = new HandlerList();
	private AsyncPlayerChatEvent IPSpamMessageEvent;
	private boolean cancel = false;
	public IPBlockEvent(AsyncPlayerChatEvent e) {
		// Copies the chat event's async flag so the event matches the thread it is fired on.
		super(e.isAsynchronous());
		this.IPSpamMessageEvent = e;
	}
	public String getMessage(){
		return this.IPSpamMessageEvent.getMessage();
	}
	public void setMessage(String msg){
		this.IPSpamMessageEvent.setMessage(msg);
	}
	/**
	 * Takes no argument: it always cancels both the chat event and this event, and nothing here
	 * can undo it.
	 */
	public void setCancelled() {
		this.IPSpamMessageEvent.setCancelled(true);
		this.cancel = true;
		
	}
	public boolean isCancelled(){
		return this.cancel;
	}
	public Player getIPSpammer(){
		return this.IPSpamMessageEvent.getPlayer();
	}
	public HandlerList getHandlers() {
		return handlers;
	}
	public static HandlerList getHandlerList() {
		 
	    return handlers;
	 
	}
}
