// Bukkit stand-in (see README)
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	public Material type;
	public int amount;
	public ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public Material getType() { return type; }
	/**
	 * Returns the live meta; Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta; }
}
