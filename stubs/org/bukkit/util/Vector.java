// Bukkit stand-in (see README)
package org.bukkit.util;

/**
 * Lacks Bukkit's epsilon-based equals and hashCode.
 */
public class Vector {
	public double x, y, z;

	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vector setX(double x) { this.x = x; return this; }
	public Vector setY(double y) { this.y = y; return this; }
	public Vector setZ(double z) { this.z = z; return this; }
	public Vector add(Vector v) { return setX(x + v.x).setY(y + v.y).setZ(z + v.z); }
	public String toString() { return x + "," + y + "," + z; }
}
