/*
 * Enables the plug-in: onEnable keeps the instance in a static field, creates the data folder,
 * loads stored player data, registers two event listeners, adds the survivals scoreboard
 * objective, switches on the position check and starts a task every 2 ticks. onCommand handles a
 * hat purchase, and the static helpers run commands as the console, with repeatCommand scheduling
 * through the instance onEnable saved.
 */
package seltania.naturaldisasters.rewritten;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	public static main plugin;
	
	@Override
	public void onEnable() {
		// Assigned first because repeatCommand schedules against this field, which stays null
		// until onEnable runs.
		plugin = this;
		//playerDataStorage saves under this folder
		new File(String.join(File.separator, "plugins", "naturaldisastersurvival")).mkdirs();
		playerDataStorage.loadHashMaps();
		Bukkit.getPluginManager().registerEvents(new customitems.MyListenerCustomItems(), this);
		Bukkit.getPluginManager().registerEvents(new signshop.MyListenerSignShop(), this);
		sendCommand("scoreboard objectives add survivals dummy");
		playBoundaries.checkForIllegalPosition = true;
		new every2TickEvent(this).runTaskTimer(this, 0, 2);
	}
	
	//ndhats buy <hat>
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Any other argument shape, or a sender that is not a player, returns false, so Bukkit
		// shows the command's usage.
		if(sender instanceof Player && args.length == 2 && args[0].equals("buy")) {
			Player p = (Player) sender;
			try {
				playerDataStorage.changeHatState(p, args[1], 1);
			} catch (IOException e) {
				e.printStackTrace();
			}
			p.spigot().sendMessage(new TextComponent("§aHat " + args[1] + " bought!"));
			return true;
		}
		return false;
	}
	
	//run a vanilla command as the console
	public static void sendCommand(String command) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
	}
	
	//run the command now, then again every delay ticks until it ran times times
	public static void repeatCommand(String command, int times, int delay) {
		for(int x = 0; x < times; x++) {
			// Run x fires after x * delay ticks: times 3 with delay 10 runs now, then at tick 10
			// and at tick 20, and times 0 runs nothing.
			if(x == 0) { sendCommand(command); }
			else {
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						sendCommand(command);
					}
				}, x * delay);
			}
		}
	}
	
	public static void spectate(Player p) {
		p.setGameMode(GameMode.SPECTATOR);
	}
}
