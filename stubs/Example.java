// Example for the stand-in server (see README): a player fires the player cannon.
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Example {
	public static void main(String[] args) throws Exception {
		Bukkit.load();
		Player p = Bukkit.join("Steve");
		p.gameMode = GameMode.ADVENTURE;
		p.location = new Location(Bukkit.world, 400, 64, 0);
		p.inventory.hand = new ItemStack(Material.TNT);
		p.inventory.hand.meta.lore = List.of("Cannon", "player_cannon");
		Bukkit.pluginManager.callEvent(new PlayerInteractEvent(p, null));
		Bukkit.tick(20);
		System.out.println(p.getName() + "'s velocity: " + p.getVelocity());
	}
}
