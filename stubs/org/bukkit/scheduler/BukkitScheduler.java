// Bukkit stand-in (see README)
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	/**
	 * Returns no task id, unlike Bukkit.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { Bukkit.schedule(task, delay, 0); }
}
