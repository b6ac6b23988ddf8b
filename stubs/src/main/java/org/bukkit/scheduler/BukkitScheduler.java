// Stand-in for the Bukkit/CraftBukkit server: runs tasks on a timer, 20 ticks a second, until the server stops.
package org.bukkit.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
	private int tasks;

	public int scheduleAsyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		// Plugin ignored; unlike Bukkit, disabling keeps its tasks.
		timer.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
		return ++tasks;
	}

	public void shutdown() {
		timer.shutdownNow();
	}
}
