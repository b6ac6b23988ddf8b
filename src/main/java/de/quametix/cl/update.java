/*
 * Optional update check run at enable: when WarnOnUpdate is on, it asks checkUpdate.upCheck
 * whether a newer release exists. If so, it warns in the console and the chat log at once, then
 * repeatedly.
 */
package de.quametix.cl;

import de.quametix.sc.util.checkUpdate;

import org.bukkit.Bukkit;

public class update {
ChatLogger plugin;
	public void check(ChatLogger plugin){
		// Stored first because newVersion and its scheduled task read plugin; calling newVersion
		// before check would find it null.
		this.plugin = plugin;
		if(plugin.wou){
			try{
			boolean b = checkUpdate.upCheck(plugin, 1.5F, "http://updates.example/plugins/cldl.txt", "[ChatLogger] Update available! Please update this Plugin.", false, "");
			if(b){
				newVersion();
			}
			} catch(Exception e){
				System.out.println("[ChatLogger] Error with checking for updates!");
				plugin.logger.logg("Error with checking for updates!", "ChatLogger");
			}
		}
	}
	public void newVersion(){
		System.out.println("[ChatLogger] Please download the newer Version of ChatLogger");
		plugin.logger.logg("Please download the newer Version of ChatLogger", "ChatLogger");
		Bukkit.getScheduler().scheduleAsyncRepeatingTask(plugin, new Runnable(){
			@Override
			public void run() {
				System.out.println("[ChatLogger] Please download the newer Version of ChatLogger");
				plugin.logger.logg("Please download the newer Version of ChatLogger", "ChatLogger");
			}
			}, plugin.getConfig().getInt("repeatWarning")*20, plugin.getConfig().getInt("repeatWarning")*20);
	
	}
}
