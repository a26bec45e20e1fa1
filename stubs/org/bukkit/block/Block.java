// Bukkit stand-in (see README)
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	public Material type = Material.AIR;
	public BlockState state;

	public Material getType() { return type; }
	/**
	 * Gives null unless state was set, unlike Bukkit, which always returns a state.
	 */
	public BlockState getState() { return state; }
}
