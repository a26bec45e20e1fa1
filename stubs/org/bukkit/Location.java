// Bukkit stand-in (see README)
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

/**
 * Fields are public in this stub; Bukkit's Location keeps them private behind getters and setters.
 */
public class Location {
	public World world;
	public double x, y, z;
	public float yaw, pitch;

	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Block getBlock() { return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

	public Location clone() {
		Location l = new Location(world, x, y, z);
		l.yaw = yaw; l.pitch = pitch;
		return l;
	}

	//yaw 0 faces +z, pitch 90 faces down
	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		return new Vector(-Math.cos(pitchRad) * Math.sin(yawRad), -Math.sin(pitchRad), Math.cos(pitchRad) * Math.cos(yawRad));
	}
}
