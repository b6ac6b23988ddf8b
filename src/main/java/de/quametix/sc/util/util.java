package de.quametix.sc.util;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class util {
	
	/**
	 * Removes a config key from the loaded <code>FileConfiguration</code> and saves it, you need to reload the file to have a visible effect
	 * 
	 * @param config instance of <code>FileConfiguration</code>
	 * @param path The path which should be removed
	 * @param cfg instance of the cfg file
	 */
	
	public static void removeConfigKey(FileConfiguration config, String path, File cfg) {
		// Setting null removes the key; save then writes the whole configuration to cfg.
		config.set(path, null);
		try {
			config.save(cfg);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Just sets a value from a key
	 * 
	 * @param config instance of <code>FileConfiguration</code>
	 * @param path The path to save the value from the key to
	 * @param value The actual value which needs to be saved as a String
	 * @param cfg instance of the cfg file
	 */
	
	public static void setValueFromKey(FileConfiguration config, String path, String value, File cfg) {
		// The value is always stored as a String, even when it looks numeric.
		config.set(path, value);
		try {
			config.save(cfg);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Adds a prefix to the players chat format
	 * 
	 * @param e <code>AsyncPlayerChatEvent</code> of the chat event you want the prefix on
	 * @param prefix The actual prefix as a String
	 */
	
	public static void addPrefix(AsyncPlayerChatEvent e, String prefix) {
		// The format is a String.format pattern, so a literal percent sign in prefix must be
		// written as %%; prefix precedes the whole format.
		e.setFormat(prefix + e.getFormat());
	}
}
