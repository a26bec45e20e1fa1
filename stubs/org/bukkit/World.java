// Bukkit stand-in (see README)
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

//blocks by position, air until set; explosions are recorded, not simulated
public class World {
	public Map<List<Integer>, Block> blocks = new HashMap<>();
	public List<Location> explosions = new ArrayList<>();

	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block()); }
	public boolean createExplosion(Location location, float power) { return explosions.add(location); }
}
