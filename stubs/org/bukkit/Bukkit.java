// Bukkit and Minecraft server stand-in (see README)
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static List<Player> players;
	//every console command, in order
	public static List<String> commands;
	public static World world;
	public static Scoreboard scoreboard;
	public static PluginManager pluginManager;
	public static JavaPlugin plugin;
	static Map<String, Map<String, String>> pluginCommands;
	static final CommandSender console = new CommandSender();
	static List<Task> tasks;
	static long now;

	record Task(Runnable run, long due, long period) {}

	//starts an empty server, then creates and enables the plug-in that plugin.yml names
	@SuppressWarnings("unchecked")
	public static void load() throws ReflectiveOperationException {
		players = new ArrayList<>();
		commands = new ArrayList<>();
		world = new World();
		scoreboard = new Scoreboard();
		pluginManager = new PluginManager();
		tasks = new ArrayList<>();
		now = 0;
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		pluginCommands = (Map<String, Map<String, String>>) yml.getOrDefault("commands", Map.of());
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	//a player joins at 0, 64, 0 with the UUID an offline-mode server gives that name
	public static Player join(String name) {
		Player p = new Player(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), new Location(world, 0, 64, 0));
		players.add(p);
		return p;
	}

	//a delay below 1 runs on the next tick
	public static void schedule(Runnable run, long delay, long period) {
		tasks.add(new Task(run, now + Math.max(1, delay), period));
	}

	public static void tick(int ticks) {
		for(int i = 0; i < ticks; i++) {
			now++;
			for(Task t : new ArrayList<>(tasks)) {
				if(t.due() == now) {
					tasks.remove(t);
					t.run().run();
					if(t.period() > 0) { schedule(t.run(), t.period(), t.period()); }
				}
			}
		}
	}

	/**
	 * Hands out the live list; Bukkit gives a read-only view.
	 */
	public static List<Player> getOnlinePlayers() { return players; }
	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
	public static BukkitScheduler getScheduler() { return new BukkitScheduler(); }
	public static PluginManager getPluginManager() { return pluginManager; }
	public static CommandSender getConsoleSender() { return console; }

	//a player's command goes to the plug-in when plugin.yml declares it; a console command is printed and kept,
	//and of the vanilla commands only "scoreboard objectives add" is carried out
	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		if(sender instanceof Player p) {
			Map<String, String> command = pluginCommands.get(words[0]);
			if(command != null && plugin.onCommand(p, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) { return true; }
			p.spigot.sendMessage(new TextComponent(command == null ? "Unknown command" : command.get("usage")));
			return false;
		}
		System.out.println("[console] " + commandLine);
		if(commandLine.startsWith("scoreboard objectives add ")) { scoreboard.objectives.put(words[3], new Objective()); }
		// Console commands always return true here, even unknown ones, unlike Bukkit.
		return commands.add(commandLine);
	}
}
