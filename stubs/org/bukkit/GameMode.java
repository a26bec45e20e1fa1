// Bukkit stand-in (see README)
package org.bukkit;

/**
 * CREATIVE is missing here, unlike Bukkit.
 */
public enum GameMode { SURVIVAL, ADVENTURE, SPECTATOR }
