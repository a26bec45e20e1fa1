package seltania.naturaldisasters.rewritten;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class chat {
	//send a message to every online player
	public static void world(String message) {
		// Only online players get the text; nothing is written to the console.
		for(Player p:Bukkit.getOnlinePlayers()) {
			p.spigot().sendMessage(new TextComponent(message));
		}
	}
}
