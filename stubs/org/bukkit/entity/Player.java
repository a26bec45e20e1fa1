// Bukkit stand-in (see README)
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class Player extends CommandSender {
	public String name;
	public UUID uuid;
	public Location location;
	public Vector velocity = new Vector(0, 0, 0);
	public GameMode gameMode = GameMode.SURVIVAL;
	public double health = 20;
	public int food = 20, air = 300;
	public float fallDistance;
	public boolean invulnerable;
	public List<PotionEffect> effects = new ArrayList<>();
	public Player spectatorTarget;
	public PlayerInventory inventory = new PlayerInventory();
	public Spigot spigot = new Spigot();

	public Player(String name, UUID uuid, Location location) { this.name = name; this.uuid = uuid; this.location = location; }
	public EntityType getType() { return EntityType.PLAYER; }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public UUID getUniqueId() { return uuid; }
	public Location getLocation() { return location.clone(); }
	/**
	 * Returns the stored vector itself, so changing it moves the player; Bukkit returns a fresh
	 * copy.
	 */
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode mode) { gameMode = mode; }
	public double getHealth() { return health; }
	/**
	 * Subtracts the full amount, ignoring invulnerable, potion effects and game mode, unlike
	 * Bukkit, where those can reduce or block damage.
	 */
	public void damage(double amount) { health = Math.max(0, health - amount); }
	public void setFoodLevel(int value) { food = value; }
	public int getRemainingAir() { return air; }
	public void setFallDistance(float distance) { fallDistance = distance; }
	public void setInvulnerable(boolean flag) { invulnerable = flag; }
	public void addPotionEffect(PotionEffect effect) { effects.add(effect); }
	public Player getSpectatorTarget() { return spectatorTarget; }
	public void setSpectatorTarget(Player target) { spectatorTarget = target; }
	public PlayerInventory getInventory() { return inventory; }
	public Scoreboard getScoreboard() { return Bukkit.scoreboard; }
	public boolean performCommand(String command) { return Bukkit.dispatchCommand(this, command); }
	public Spigot spigot() { return spigot; }

	//prints each message as [to NAME] text and keeps its text
	public class Spigot {
		public List<String> messages = new ArrayList<>();

		public void sendMessage(BaseComponent component) {
			System.out.println("[to " + name + "] " + component.toPlainText());
			messages.add(component.toPlainText());
		}
	}
}
