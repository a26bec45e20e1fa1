// Bukkit stand-in (see README)
package org.bukkit.block;

public class Sign extends BlockState {
	public String[] lines;

	public Sign(String... lines) { this.lines = lines; }
	/**
	 * A sign built with fewer than four lines throws past its last line; a Bukkit sign always has
	 * four.
	 */
	public String getLine(int index) { return lines[index]; }
}
