// Bukkit stand-in (see README)
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEvent {
	public Player player;
	public Block clickedBlock;
	public EquipmentSlot hand = EquipmentSlot.HAND;
	public boolean cancelled;

	/**
	 * Unlike Bukkit's event, this one carries no click action and no item.
	 */
	public PlayerInteractEvent(Player player, Block clickedBlock) { this.player = player; this.clickedBlock = clickedBlock; }
	public Player getPlayer() { return player; }
	public Block getClickedBlock() { return clickedBlock; }
	public EquipmentSlot getHand() { return hand; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
