/*
 * Drives the plug-in end to end: each test reloads the server, joins a player, fires interact
 * events or commands, advances scheduled tasks with tick, and then checks player fields, the
 * world, chat and the recorded console commands. The helpers build a cannon shot, a sign click for
 * each hand, a command count and a single wall push.
 */
package seltania.naturaldisasters.rewritten;

import static org.junit.jupiter.api.Assertions.*;
import static org.bukkit.Bukkit.*;
import static seltania.naturaldisasters.rewritten.playerDataStorage.*;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class jobsTest {
	Player p;

	@BeforeEach
	void start() throws Exception {
		// load comes before join because it replaces the player list and creates and enables a new
		// plug-in.
		load();
		p = join("Alex");
	}

	//the player right-clicks at x in that mode, holding an item with that lore
	PlayerInteractEvent fireCannon(double x, GameMode mode, String... lore) throws Exception {
		p.gameMode = mode;
		p.location = new Location(world, x, 64, 0);
		p.inventory.hand = new ItemStack(Material.TNT);
		// Only a second lore line reading player_cannon marks the cannon; the same text as the
		// only line does not.
		p.inventory.hand.meta.lore = List.of(lore);
		PlayerInteractEvent e = new PlayerInteractEvent(p, null);
		pluginManager.callEvent(e);
		return e;
	}

	//the server fires a click for each hand
	void clickSign(String... lines) throws Exception {
		Block b = new Block();
		b.state = new Sign(lines);
		// The tests expect a single diamond and a single hat entry, so two events must still make
		// only one purchase.
		for(EquipmentSlot hand : EquipmentSlot.values()) {
			PlayerInteractEvent e = new PlayerInteractEvent(p, b);
			e.hand = hand;
			pluginManager.callEvent(e);
		}
	}

	long sent(String part) {
		return commands.stream().filter(c -> c.contains(part)).count();
	}

	@Test
	void playerCannonLaunchesInTheArena() throws Exception {
		assertTrue(fireCannon(400, GameMode.ADVENTURE, "", "player_cannon").cancelled);
		assertEquals(Material.AIR, p.inventory.hand.getType());
		// One pickup sound command is sent at once and a second by tick 7; the launch comes on
		// tick 19.
		assertEquals(1, sent("experience_orb.pickup"));
		tick(7);
		assertEquals(2, sent("experience_orb.pickup"));
		tick(11);
		assertEquals(0, sent("ghast.shoot"));
		tick(1);
		// Tick 19 sends three particle and ghast-sound commands, explodes at the player's x, adds
		// resistance and launches the player upward at 3.
		assertEquals(3, sent("particle minecraft:cloud") + sent("particle minecraft:flame") + sent("ghast.shoot"));
		assertEquals(400, world.explosions.get(0).getX());
		assertEquals(PotionEffectType.DAMAGE_RESISTANCE, p.effects.get(0).type);
		assertEquals(3, p.velocity.getY());
		// Fall distance is cleared on each tick through tick 150 (19 + 131), but not on tick 151.
		p.fallDistance = 4;
		tick(131);
		assertEquals(0, p.fallDistance);
		p.fallDistance = 4;
		tick(1);
		assertEquals(4, p.fallDistance);
	}

	@Test
	void playerCannonNeedsTheArenaAdventureAndItsTag() throws Exception {
		// Outside the arena at x 50 the TNT is still taken, but nothing launches.
		assertTrue(fireCannon(50, GameMode.ADVENTURE, "", "player_cannon").cancelled);
		assertEquals(Material.AIR, p.inventory.hand.getType());
		tick(20);
		assertEquals(0, sent("ghast.shoot"));
		// Survival mode or a one-line lore leaves the click uncancelled and the TNT kept.
		assertFalse(fireCannon(400, GameMode.SURVIVAL, "", "player_cannon").cancelled);
		assertFalse(fireCannon(400, GameMode.ADVENTURE, "player_cannon").cancelled);
		assertEquals(Material.TNT, p.inventory.hand.getType());
		tick(20);
		assertEquals(0, p.velocity.getY());
	}

	@Test
	void every2TicksFeedsAndWaterHurts() {
		p.food = 5;
		world.getBlockAt(0, 64, 0).type = Material.WATER;
		// The 2-tick task first runs on tick 1, filling food to 20 and taking 5 health while the
		// player stands in water.
		tick(1);
		assertEquals(20, p.food);
		assertEquals(15, p.health);
		tick(2);
		assertEquals(10, p.health);
		world.getBlockAt(0, 64, 0).type = Material.AIR;
		tick(2);
		assertEquals(10, p.health);
		// Remaining air below 300 costs 5 health even out of water.
		p.air = 299;
		tick(2);
		assertEquals(5, p.health);
		// The field is static, so it is turned back on before the next test.
		gameFunction.waterHurts = false;
		tick(2);
		gameFunction.waterHurts = true;
		assertEquals(5, p.health);
	}

	@Test
	void signShopSellsForMoney() throws Exception {
		addMoney(p, 30 - getMoney(p));
		clickSign("[BUY]", "[ITEM]", "diamond", "30");
		assertEquals(Material.DIAMOND, p.inventory.items.get(0).type);
		assertEquals(0, getMoney(p));
		assertEquals(List.of("Your balance: 30", "§aItem purchased!", "Your balance: 0"), p.spigot.messages);
		assertEquals(2, sent("totem_of_undying") + sent("playsound entity.experience_orb.pickup"));
		p.location.pitch = -90;
		// With no money left, nothing is bought and the player is pushed back to velocity x -1, y
		// 2.
		clickSign("[BUY]", "[ITEM]", "diamond", "30");
		assertEquals(1, p.inventory.items.size());
		assertEquals(0, getMoney(p));
		assertTrue(p.spigot.messages.contains("§cNot enough money!\nYour balance: 0"));
		assertEquals(-1, p.velocity.getX());
		assertEquals(2, p.velocity.getY());
	}

	@Test
	void hatsAreBoughtBySignOrCommand() throws Exception {
		playerdatahats.remove(p.getUniqueId());
		// ndhats without buy returns false, so only the usage is shown and no hat entry appears.
		assertFalse(p.performCommand("ndhats"));
		assertNull(playerdatahats.get(p.getUniqueId()));
		clickSign("[NDHATS]", "crown");
		assertEquals(1, playerdatahats.get(p.getUniqueId()).get("crown"));
	}

	@Test
	void exitSignMakesASpectator() throws Exception {
		clickSign("[EXIT]");
		assertEquals(GameMode.SPECTATOR, p.gameMode);
	}

	@Test
	void moneyAndHatsSurviveARestart() throws Exception {
		addMoney(p, 5);
		int balance = getMoney(p);
		p.performCommand("ndhats buy cap");
		// Both maps are emptied before load, so the values can only come back from saved data.
		money.clear();
		playerdatahats.clear();
		load();
		p = join("Alex");
		assertEquals(balance, getMoney(p));
		assertEquals(1, playerdatahats.get(p.getUniqueId()).get("cap"));
	}

	//the player stands at x, y, z looking up, and the 2-tick task runs once
	Vector pushAt(double x, double y, double z) {
		p.location = new Location(world, x, y, z);
		p.location.pitch = -90;
		p.velocity = new Vector(0, 0, 0);
		tick(2);
		return p.velocity;
	}

	@Test
	void wallsPushAdventurePlayersBack() {
		p.gameMode = GameMode.ADVENTURE;
		// Each spot lies past one side of the area around x 400, z 0, or above it, and the push
		// points back toward it; x 200 also lifts the player by 1.5, takes 5 health and shows a
		// warning.
		assertEquals(1.5, pushAt(200, 64, 0).getY(), 1e-9);
		assertEquals(100, p.velocity.getX(), 1e-9);
		assertEquals(15, p.health);
		assertEquals(1, sent("title Alex actionbar [\"\",{\"text\":\"Invisible wall hit\""));
		assertEquals(-100, pushAt(650, 64, 0).getX(), 1e-9);
		assertEquals(-100, pushAt(400, 64, 60).getZ(), 1e-9);
		assertEquals(100, pushAt(400, 64, -250).getZ(), 1e-9);
		assertEquals(-9, pushAt(400, 300, 0).getY(), 1e-9);
		// There is no push at x 50, and none for survival players.
		assertEquals(0, pushAt(50, 64, 0).getY());
		p.gameMode = GameMode.SURVIVAL;
		assertEquals(0, pushAt(200, 64, 0).getY());
	}

	@Test
	void spectatorSeesTheTargetsHealthAndSurvivals() {
		Player target = join("Sam");
		target.gameMode = GameMode.ADVENTURE;
		scoreboard.getObjective("survivals").getScore("Sam").score = 3;
		p.spectatorTarget = target;
		// The spectator is shown the target's name, health 20.0 and survivals score 3.
		tick(1);
		String bar = commands.get(commands.size() - 1);
		assertTrue(bar.startsWith("title Alex actionbar") && bar.contains("\"Sam \"") && bar.contains("\"20.0\"") && bar.contains("\"3 \""));
		target.gameMode = GameMode.SURVIVAL;
		// Once the target leaves adventure mode, the spectator target is dropped.
		tick(2);
		assertNull(p.spectatorTarget);
	}
}
