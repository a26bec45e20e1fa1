package seltania.naturaldisasters.rewritten;

import java.io.IOException;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class signshop {
	public static class MyListenerSignShop implements Listener{
		@EventHandler
		public void onInteract(PlayerInteractEvent e){
			Block b = e.getClickedBlock();
			// PlayerInteractEvent can fire once per hand; accepting only HAND keeps one purchase
			// per click.
			if(b != null && e.getHand() == EquipmentSlot.HAND && b.getState() instanceof Sign s) {
				buyItem(e.getPlayer(), s);
			}
		}
	}
	public static void buyItem(Player p, Sign s) {
		if(s.getLine(0).equals("[BUY]") && s.getLine(1).equals("[ITEM]")) {
			// Integer.parseInt throws NumberFormatException when the price line is not a whole
			// number.
			int cost = Integer.parseInt(s.getLine(3));
			if(playerDataStorage.getMoney(p) >= cost) {
				// matchMaterial returns null for a name it does not recognise.
				Material item = Material.matchMaterial(s.getLine(2));
				p.spigot().sendMessage(new TextComponent("§aItem purchased!"));
				main.sendCommand("execute as " + p.getName() + " at " + p.getName() + " run particle minecraft:totem_of_undying ~ ~ ~ 0 0 0 0.5 100");
				main.sendCommand("execute as " + p.getName() + " at " + p.getName() + " run playsound entity.experience_orb.pickup master " + p.getName() + " ~ ~ ~ 0.5 1");
				p.getInventory().addItem(new ItemStack(item, 1));
				//Remove the sign's price from the player caller.
				try {
					// The price is deducted after the item is given; a balance of 50 and cost 20
					// leaves 30, saved by addMoney.
					playerDataStorage.addMoney(p, -cost);
				} catch (IOException e) {
					e.printStackTrace();
				} 
			}
			else {
				p.spigot().sendMessage(new TextComponent("§cNot enough money!\n" + "Your balance: " + playerDataStorage.getMoney(p)));
				// Pushes the player along their look direction offset by (-1, 1, 0), lifting them
				// away from the sign.
				Vector vector = p.getLocation().getDirection().setX(p.getLocation().getDirection().getX()+-1).setY(p.getLocation().getDirection().getY()+1).setZ(p.getLocation().getDirection().getZ()+0);
		    	p.setVelocity(vector);
			}
		}
		if(s.getLine(0).equals("[NDHATS]")) {
			p.performCommand("ndhats buy " + s.getLine(1));
		}
		//exit shop
		if(s.getLine(0).equals("[EXIT]")) {
			main.spectate(p);
		}
	}
}
