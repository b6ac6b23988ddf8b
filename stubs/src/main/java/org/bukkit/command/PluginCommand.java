// Stand-in for the Bukkit/CraftBukkit server: a command of a plugin.yml, run by its executor.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		// The result is dropped here; Bukkit sends the command's usage message when onCommand
		// returns false.
		executor.onCommand(sender, this, label, args);
	}
}
