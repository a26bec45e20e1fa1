package seltania.naturaldisasters.rewritten;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	public static main plugin;
	
	@Override
	public void onEnable() {
		plugin = this;
		//playerDataStorage saves under this folder
		new File(String.join(File.separator, "plugins", "naturaldisastersurvival")).mkdirs();
		playerDataStorage.loadHashMaps();
		Bukkit.getPluginManager().registerEvents(new customitems.MyListenerCustomItems(), this);
		new every2TickEvent(this).runTaskTimer(this, 0, 2);
	}
	
	//run a vanilla command as the console
	public static void sendCommand(String command) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
	}
	
	//run the command now, then again every delay ticks until it ran times times
	public static void repeatCommand(String command, int times, int delay) {
		for(int x = 0; x < times; x++) {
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
