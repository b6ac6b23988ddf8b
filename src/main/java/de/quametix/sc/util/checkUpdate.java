/*
 * Reads a version number from a URL and, if it exceeds the given one, prints a notice, optionally
 * disables the plugin, and returns true.
 */
package de.quametix.sc.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.bukkit.plugin.java.JavaPlugin;

public class checkUpdate {

	public static boolean upCheck(
	  JavaPlugin jp, Float version, String link, String upMsg, boolean stopOnUpdate, String stopMsg) throws IOException, MalformedURLException {
	    URL url = new URL(link);
	    URLConnection yc = url.openConnection();
	    BufferedReader in = new BufferedReader(new InputStreamReader(yc.getInputStream()));
	    String inputLine = in.readLine();
	    boolean b = false;
	    // Only the first response line is parsed; a non-numeric line throws NumberFormatException.
	    float cv = Float.parseFloat(inputLine);
	    // For example, remote 1.2 against version 1.1 reports an update; equal values do not.
	    if (cv > version) {
	        System.out.println(upMsg);
	        if(stopOnUpdate) {
	            jp.getServer().getPluginManager().disablePlugin(jp);
	            System.out.println(stopMsg);
	        }
	        b = true;
	    } else
	        b = false;
	    in.close();
	    return b;
	}
}
