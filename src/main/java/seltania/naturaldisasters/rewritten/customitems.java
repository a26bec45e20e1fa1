/*
 * Turns a main-hand item whose second lore line reads "player_cannon" into a one-use launcher for
 * players in adventure mode. The listener removes the item, cancels the interaction and schedules
 * fall-distance resets for ticks 0 through 150. playerCannon plays a sound through
 * main.repeatCommand, then 19 ticks later, if the player is still in adventure mode at X of at
 * least 300, shows particles, makes an explosion at their feet and adds upward velocity.
 */
package seltania.naturaldisasters.rewritten;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class customitems {
	public static class MyListenerCustomItems implements Listener{
		@EventHandler
		public void onInteract(PlayerInteractEvent e){
			Player p = e.getPlayer();
			ItemStack hand = p.getInventory().getItemInMainHand();
			// Air is excluded first because an empty hand has no item meta to read the lore from.
			if(!(hand.getType() == Material.AIR)) {
				ItemMeta im = hand.getItemMeta();
				List<String> lore = im.getLore();
				//custom items are tagged in the second lore line
				if(lore != null && lore.size() > 1 && lore.get(1).equals("player_cannon") && p.getGameMode() == GameMode.ADVENTURE) {
					playerCannon(p);
					p.getInventory().setItemInMainHand(new ItemStack(Material.AIR));
					//keep resetting fall distance so the landing doesn't hurt
					for(int x = 0; x <= 150; x++) {
						Bukkit.getScheduler().scheduleSyncDelayedTask(main.plugin, new Runnable() {
							@Override
							public void run() {
								p.setFallDistance(0);
							}
						}, x);
					}
				
					// Cancelled so the held item's normal right-click use does not also happen.
					e.setCancelled(true);
				}
			}
		}
	}
	public static void playerCannon(Player p) {
		main.repeatCommand("execute as " + p.getName() + " at " + p.getName() + " run playsound minecraft:entity.experience_orb.pickup master " + p.getName() + " ~ ~ ~ 0.5 1", 2, 7);
		Bukkit.getScheduler().scheduleSyncDelayedTask(main.plugin, new Runnable() {
			@Override
			public void run() {
				Location loc2 = p.getLocation();
				// Checked again inside the delayed task because the player may have changed mode
				// or moved during the 19-tick wait.
				if(p.getGameMode() == GameMode.ADVENTURE && loc2.getX() >= 300) {
					main.sendCommand("execute as " + p.getName() + " at " + p.getName() + " run particle minecraft:cloud ~ ~ ~ 0 0 0 0.5 100");
					main.sendCommand("execute as " + p.getName() + " at " + p.getName() + " run particle minecraft:flame ~ ~ ~ 0 0 0 0.5 100");
					main.sendCommand("execute as " + p.getName() + " at " + p.getName() + " run playsound minecraft:entity.ghast.shoot master @a ~ ~ ~ 1 1");
					Location loc = p.getLocation();
					// Invulnerability is on only while the explosion is created, and the 10-tick
					// resistance effect at amplifier 1000 covers the same moment.
					p.setInvulnerable(true);
					p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 10, 1000));
					loc.getWorld().createExplosion(loc, 2);
					// Adds 3 to the current Y velocity rather than replacing it, so existing
					// horizontal motion is kept.
					p.setVelocity(p.getVelocity().add(new Vector(0.0,3.0,0.0)));
					p.setInvulnerable(false);
				}
			}
		}, 19);
	}
}
