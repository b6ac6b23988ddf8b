/*
 * Custom event that wraps a player's chat event and lets listeners read, censor or cancel it.
 * Message and cancel changes are written through to the wrapped chat event, so they change what is
 * actually sent. The word list comes from the comma-separated entry Extra.Censored.Words and is
 * read again on each call.
 */
package de.quametix.cl.Events;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatCensorEvent extends Event {
private static final HandlerList handlers = new HandlerList();
private AsyncPlayerChatEvent e;
private boolean cancelC = false;
private JavaPlugin j;
	public ChatCensorEvent(AsyncPlayerChatEvent s, JavaPlugin pl){
		// Copies the chat event's async flag, since Bukkit checks that flag against the calling
		// thread when the event is fired.
		super(s.isAsynchronous());
		e = s;
		j = pl;
	}
	
	public String getMessage(){
		return e.getMessage();
	}
	public Player getPlayer(){
		return e.getPlayer();
	}

	public void setCancelled(boolean c){
		e.setCancelled(c);
		cancelC = c;
	}
	/**
	 * Reports only what was set through this wrapper, not whether the chat event was cancelled
	 * elsewhere.
	 */
	public boolean isCancelled(){
		return cancelC;
	}
	/**
	 * Plain substring match on each listed word, and the set drops repeats: with words foo,bar the
	 * message foobar foo gives {foo, bar}.
	 */
	public Set<String> getCensoredWords(){
		Set<String> s = new HashSet<String>();
		for(String st : j.getConfig().getString("Extra.Censored.Words").split(",")){
			if(getMessage().contains(st)){
				s.add(st);
			}
		}
		return s;
	}
	public void setMessage(String msg){
		e.setMessage(msg);
	}
	
	/**
	 * Each word is used as a regular expression, and replaceWord as a replacement pattern.
	 * Afterwards, & codes anywhere in the message become colour codes, the player's own included;
	 * with word foo and replaceWord &c***, a foo b becomes a §c*** b.
	 */
	public void censor(){
		String tt = getMessage();
		for(String st : j.getConfig().getString("Extra.Censored.Words").split(",")){
			tt = tt.replaceAll(st, j.getConfig().getString("Extra.Censored.replaceWord"));
		}
		String message = ChatColor.translateAlternateColorCodes('&', tt);
		e.setMessage(message);
	}
	
	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList(){
		return handlers;
	}
	
	// Returns the code character following the first section sign, or "r" if the sign ends the text
	protected String scan(String s){
		String color = null;
		for(int i=0;s.length()>i;i++){
			char c = s.charAt(i);
			System.out.println(c);
			if(String.valueOf(c).equalsIgnoreCase("\u00A7")){
				if(i + 1 < s.length()){
					System.out.println(String.valueOf(s.charAt(i+1)));
					color= String.valueOf(s.charAt(i+1));
					break;
				} else {
					color = "r";
					System.out.println(color);
					break;
				}
			}
		}
		// Stays null when the text has no section sign.
		return color;
	}

}
