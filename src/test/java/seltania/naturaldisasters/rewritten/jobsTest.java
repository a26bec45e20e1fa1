package seltania.naturaldisasters.rewritten;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class jobsTest {
	Player p;

	@BeforeEach
	void start() throws ReflectiveOperationException {
		Bukkit.load();
		p = Bukkit.join("Alex");
	}

	//the player right-clicks at x in that mode, holding an item with that lore
	PlayerInteractEvent fireCannon(double x, GameMode mode, String... lore) throws ReflectiveOperationException {
		p.gameMode = mode;
		p.location = new Location(Bukkit.world, x, 64, 0);
		p.inventory.hand = new ItemStack(Material.TNT);
		p.inventory.hand.meta.lore = List.of(lore);
		PlayerInteractEvent e = new PlayerInteractEvent(p, null);
		Bukkit.pluginManager.callEvent(e);
		return e;
	}

	void clickSign(String... lines) throws ReflectiveOperationException {
		Block b = new Block();
		b.state = new Sign(lines);
		Bukkit.pluginManager.callEvent(new PlayerInteractEvent(p, b));
	}

	long sent(String part) {
		return Bukkit.commands.stream().filter(c -> c.contains(part)).count();
	}

	@Test
	void playerCannonLaunchesInTheArena() throws ReflectiveOperationException {
		assertTrue(fireCannon(400, GameMode.ADVENTURE, "", "player_cannon").cancelled);
		assertEquals(Material.AIR, p.inventory.hand.getType());
		assertEquals(1, sent("experience_orb.pickup"));
		Bukkit.tick(7);
		assertEquals(2, sent("experience_orb.pickup"));
		Bukkit.tick(11);
		assertEquals(0, sent("ghast.shoot"));
		Bukkit.tick(1);
		assertEquals(3, sent("particle minecraft:cloud") + sent("particle minecraft:flame") + sent("ghast.shoot"));
		assertEquals(400, Bukkit.world.explosions.get(0).getX());
		assertEquals(PotionEffectType.DAMAGE_RESISTANCE, p.effects.get(0).type);
		assertEquals(3, p.velocity.getY());
		p.fallDistance = 4;
		Bukkit.tick(131);
		assertEquals(0, p.fallDistance);
		p.fallDistance = 4;
		Bukkit.tick(1);
		assertEquals(4, p.fallDistance);
	}

	@Test
	void playerCannonNeedsTheArenaAdventureAndItsTag() throws ReflectiveOperationException {
		assertTrue(fireCannon(50, GameMode.ADVENTURE, "", "player_cannon").cancelled);
		assertEquals(Material.AIR, p.inventory.hand.getType());
		Bukkit.tick(20);
		assertEquals(0, sent("ghast.shoot"));
		assertFalse(fireCannon(400, GameMode.SURVIVAL, "", "player_cannon").cancelled);
		assertFalse(fireCannon(400, GameMode.ADVENTURE, "player_cannon").cancelled);
		assertEquals(Material.TNT, p.inventory.hand.getType());
		Bukkit.tick(20);
		assertEquals(0, p.velocity.getY());
	}

	@Test
	void every2TicksFeedsAndWaterHurts() {
		p.food = 5;
		Bukkit.world.getBlockAt(0, 64, 0).type = Material.WATER;
		Bukkit.tick(1);
		assertEquals(20, p.food);
		assertEquals(15, p.health);
		Bukkit.tick(2);
		assertEquals(10, p.health);
		Bukkit.world.getBlockAt(0, 64, 0).type = Material.AIR;
		Bukkit.tick(2);
		assertEquals(10, p.health);
		p.air = 299;
		Bukkit.tick(2);
		assertEquals(5, p.health);
		gameFunction.waterHurts = false;
		Bukkit.tick(2);
		gameFunction.waterHurts = true;
		assertEquals(5, p.health);
	}

	@Test
	void signShopSellsForMoney() throws Exception {
		playerDataStorage.addMoney(p, 30 - playerDataStorage.getMoney(p));
		clickSign("[BUY]", "[ITEM]", "diamond", "30");
		assertEquals(Material.DIAMOND, p.inventory.items.get(0).type);
		assertEquals(0, playerDataStorage.getMoney(p));
		assertTrue(p.spigot.messages.contains("§aItem purchased!"));
		assertEquals(2, sent("totem_of_undying") + sent("playsound entity.experience_orb.pickup"));
		clickSign("[BUY]", "[ITEM]", "diamond", "30");
		assertEquals(1, p.inventory.items.size());
		assertEquals(0, playerDataStorage.getMoney(p));
		assertTrue(p.spigot.messages.contains("§cNot enough money!\nYour balance: 0"));
		assertEquals(-1, p.velocity.getX());
	}

	@Test
	void hatsAreBoughtBySignOrCommand() throws Exception {
		playerDataStorage.playerdatahats.remove(p.getUniqueId());
		assertFalse(p.performCommand("ndhats"));
		assertNull(playerDataStorage.playerdatahats.get(p.getUniqueId()));
		clickSign("[NDHATS]", "crown");
		assertEquals(1, playerDataStorage.playerdatahats.get(p.getUniqueId()).get("crown"));
	}

	@Test
	void exitSignMakesASpectator() throws Exception {
		clickSign("[EXIT]");
		assertEquals(GameMode.SPECTATOR, p.gameMode);
	}

	@Test
	void moneyAndHatsSurviveARestart() throws Exception {
		playerDataStorage.addMoney(p, 5);
		int money = playerDataStorage.getMoney(p);
		p.performCommand("ndhats buy cap");
		playerDataStorage.money.clear();
		playerDataStorage.playerdatahats.clear();
		Bukkit.load();
		p = Bukkit.join("Alex");
		assertEquals(money, playerDataStorage.getMoney(p));
		assertEquals(1, playerDataStorage.playerdatahats.get(p.getUniqueId()).get("cap"));
	}
}
