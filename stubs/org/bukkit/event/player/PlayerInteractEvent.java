// Bukkit stand-in (see README)
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class PlayerInteractEvent {
	public Player player;
	public Block clickedBlock;
	public boolean cancelled;

	public PlayerInteractEvent(Player player, Block clickedBlock) { this.player = player; this.clickedBlock = clickedBlock; }
	public Player getPlayer() { return player; }
	public Block getClickedBlock() { return clickedBlock; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
