/*
 * Plugin entry point that, on enable, ensures a config file exists and caches log files, flags and
 * format strings from it. It then builds one file logger for chat and one for commands, registers
 * the cl command and the listeners, optionally filters the server's Minecraft log, and runs the
 * update check. Commands and listeners read the public flags and loggers from this object, so
 * these are set before registration.
 */
package de.quametix.cl;

import de.quametix.cl.Commands.Registering;
import de.quametix.cl.util.Logger;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatLogger extends JavaPlugin{
	File cf;
	File ccf;
	public Logger logger;
	public Logger loggerg;
	String od;
	String cd;
	String op;
	String cp;
	public boolean commands;
	public boolean chat;
	public boolean dccl;
	public boolean wou;
	public FileConfiguration config;
	
	public void onDisable(){
		logger.logg("Disabling ChatLogger", "ChatLogger");
	}
	
	public void onEnable(){
		// Runs first so that the getConfig calls below read a file holding the defaults on a fresh
		// install.
		saveMyConfig();
		cf = new File(this.getConfig().getString("Log.ChatFile"));
		ccf = new File(this.getConfig().getString("Log.CommandFile"));
		commands = this.getConfig().getBoolean("Log.Commands");
		chat = this.getConfig().getBoolean("Log.Chat");
		dccl = this.getConfig().getBoolean("Log.DisableConsoleCommandAndChat");
		wou = this.getConfig().getBoolean("WarnOnUpdate");
		od = this.getConfig().getString("Format.OD");
		cd = this.getConfig().getString("Format.CD");
		op = this.getConfig().getString("Format.OP");
		cp = this.getConfig().getString("Format.CP");
		loggerg = new Logger(true, null, ccf, od, cd, op, cp);
		logger = new Logger(true, null, cf, od, cd, op, cp);
		logger.logg("Enabling ChatLogger", "ChatLogger");
		new Registering(this);
		new de.quametix.cl.Listeners.Registering().register(this);
		if(dccl){
			// Passes the enabling thread's id, so the filter drops records raised on this thread.
			java.util.logging.Logger.getLogger("Minecraft").setFilter(new ChatFilter(Thread.currentThread().getId()));
		}
		new update().check(this);
	}
	public void saveMyConfig() {
		if (!(new File(this.getDataFolder(), "config.yml").exists())) {
			this.saveDefaultConfig();
		}

	}
}
