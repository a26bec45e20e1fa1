// Bukkit stand-in (see README)
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	public ItemStack hand = new ItemStack(Material.AIR);
	public List<ItemStack> items = new ArrayList<>();

	public ItemStack getItemInMainHand() { return hand; }
	public void setItemInMainHand(ItemStack item) { hand = item; }
	/**
	 * Appends without stacking or a slot limit, unlike Bukkit.
	 */
	public void addItem(ItemStack... items) { this.items.addAll(List.of(items)); }
}
