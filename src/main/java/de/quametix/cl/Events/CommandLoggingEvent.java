/*
 * Custom event carrying a command's text and sender name before it is logged, where cancelling it
 * only skips the log entry. Its constructor passes no async flag, so it is a synchronous event.
 */
package de.quametix.cl.Events;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class CommandLoggingEvent extends Event{
	private static final HandlerList handlers = new HandlerList();
	private String cmd;
	private boolean cancel = false;
	private String sender;
	public CommandLoggingEvent(String c, String s){
		cmd = c;
		sender = s;
	}
	public String getCommand(){
		return cmd;
	}
	public String getSender(){
		return sender;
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
