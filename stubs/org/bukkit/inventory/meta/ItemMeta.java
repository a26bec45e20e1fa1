// Bukkit stand-in (see README)
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
	public List<String> lore;

	public List<String> getLore() { return lore; }
}
