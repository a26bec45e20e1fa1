// Bukkit stand-in (see README)
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	/**
	 * Returns nothing here; Bukkit returns the BukkitTask.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) { Bukkit.schedule(this, delay, period); }
}
