// Stand-in for the Bukkit/CraftBukkit server: loads plugins/*.jar through their plugin.yml, then reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	// The console logger; held here because the JDK holds loggers weakly and a plug-in's filter must stay on it
	private static final Logger console = Logger.getLogger("Minecraft");
	static {
		console.setUseParentHandlers(false);
		console.addHandler(new Handler() {
			public void publish(LogRecord record) {
				System.out.println(record.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		});
	}
	public final List<JavaPlugin> plugins = new ArrayList<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager(plugins);
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final CommandSender consoleSender = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}
		public void sendMessage(String message) {
			System.out.println("[CONSOLE] " + message);
		}
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public Server() {
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			if (!line.isBlank()) {
				server.line(line);
			}
		}
		server.stop();
	}

	// Loads and enables each jar in plugins/, giving it the data folder plugins/<name>
	public void start() throws Exception {
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
			Map<String, Object> description;
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(in);
			}
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
			plugin.init(new File("plugins", (String) description.get("name")), loader);
			Object names = description.get("commands");
			if (names instanceof Map) {
				for (Object name : ((Map<?, ?>) names).keySet()) {
					commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString()));
				}
			}
			plugins.add(plugin);
			// Each plug-in is enabled right after it is loaded and onLoad is never called, unlike
			// Bukkit, which loads every plug-in before enabling any.
			plugin.onEnable();
		}
	}

	// One console line: "<NAME> text" (a chat line, or a command when text starts with /), "op NAME", or a console command
	public void line(String line) {
		int end = line.indexOf("> ");
		if (line.startsWith("<") && end > 1) {
			Player player = players.computeIfAbsent(line.substring(1, end), name -> new Player(name, ops));
			String text = line.substring(end + 2);
			if (text.startsWith("/")) {
				// The command runs whatever listeners do with this event, unlike Bukkit, where
				// cancelling it stops the command and a changed message changes it.
				pluginManager.callEvent(new PlayerCommandPreprocessEvent(player, text));
				dispatch(player, text.substring(1));
				return;
			}
			// The chat event is called on a thread of its own, as the server does; then the console shows the line
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, text);
			Thread chatThread = new Thread(() -> pluginManager.callEvent(chat), "Chat Thread");
			chatThread.start();
			try {
				chatThread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			if (!chat.isCancelled()) {
				console.info(String.format(chat.getFormat(), player.getName(), chat.getMessage()));
			}
		} else if (line.startsWith("op ")) {
			ops.add(line.substring(3).trim());
		} else {
			pluginManager.callEvent(new ServerCommandEvent(consoleSender, line));
			dispatch(consoleSender, line);
		}
	}

	private void dispatch(CommandSender sender, String commandLine) {
		// Console commands are echoed here too, unlike CraftBukkit, which prints this line for
		// player commands only.
		console.info(sender.getName() + " issued server command: /" + commandLine);
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	// Disables every plug-in and ends the scheduler's tasks
	public void stop() {
		for (JavaPlugin plugin : new ArrayList<>(plugins)) {
			pluginManager.disablePlugin(plugin);
		}
		scheduler.shutdown();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}
}
