// Bukkit stand-in (see README)
package org.bukkit;

public enum Material {
	/**
	 * Any name outside these four gives null here, unlike Bukkit, which knows every material.
	 */
	AIR, WATER, DIAMOND, TNT;

	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase().replace(' ', '_'));
		} catch(IllegalArgumentException e) {
			return null;
		}
	}
}
