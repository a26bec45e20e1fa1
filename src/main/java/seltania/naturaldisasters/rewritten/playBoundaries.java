/*
 * Keeps adventure-mode players inside a play area while checkForIllegalPosition is set.
 * barrierChecks tests each edge on its own. pushBack throws the player back, deals 5 damage and
 * shows an action-bar warning.
 */
package seltania.naturaldisasters.rewritten;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class playBoundaries {
	public static boolean checkForIllegalPosition = false;
	
	public static void pushBack(Player p, float xForce, float yForce, float zForce) {
		// Velocity is the look direction plus the force offsets; facing +X (1,0,0) with xForce 100
		// and yForce 0.5 gives (101, 0.5, 0).
		Vector vector = p.getLocation().getDirection().setX(p.getLocation().getDirection().getX()+xForce).setY(p.getLocation().getDirection().getY()+yForce).setZ(p.getLocation().getDirection().getZ()+zForce); //Setting the velocity
    	p.setVelocity(vector); //Applying the velocity on the Player
    	p.damage(5.0);
    	main.sendCommand("title " + p.getDisplayName() + " actionbar [\"\",{\"text\":\"Invisible wall hit\",\"color\":\"red\",\"bold\":true,\"underlined\":true}]"); 
	}
	public static void barrierChecks(Player player) {
		if(checkForIllegalPosition) {
			Location loc = player.getLocation();
			//stay (X = 300)
			if(loc.getX() <= 300 && player.getGameMode() == GameMode.ADVENTURE && loc.getX() >= 100) { pushBack(player, 100, 0.5f, 0); }
			//stay (X = 600)
			if(loc.getX() >= 600 && player.getGameMode() == GameMode.ADVENTURE) { pushBack(player, -100, 0.5f, 0); }
			//stay (Z = 50)
			if(loc.getZ() >= 50 && player.getGameMode() == GameMode.ADVENTURE) { pushBack(player, 0, 0.5f, -100); }
			//stay (Z = -200)
			if(loc.getZ() <= -200 && player.getGameMode() == GameMode.ADVENTURE) { pushBack(player, 0, 0.5f, 100); }
			//stay (Y = 250)
			if(loc.getY() >= 250 && player.getGameMode() == GameMode.ADVENTURE) { pushBack(player, 0, -10.0f, 0); }
		}
	}
}
