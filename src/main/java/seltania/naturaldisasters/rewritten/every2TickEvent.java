/*
 * Runs one pass over every online player each time the runnable fires. For each player it tops up
 * food, applies the play-area checks in playBoundaries, and deals water damage while
 * gameFunction.waterHurts is set. For a spectator watching another player, it shows that player's
 * health and "survivals" score on the action bar.
 */
package seltania.naturaldisasters.rewritten;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class every2TickEvent extends BukkitRunnable {
	
	private final JavaPlugin plugin;
	public every2TickEvent(JavaPlugin plugin) {this.plugin = plugin;}
	
	public void run() {
		for(Player p:Bukkit.getOnlinePlayers()) {
			p.setFoodLevel(20);
			playBoundaries.barrierChecks(p);
			if(gameFunction.waterHurts) {
				Location loc = p.getLocation();
				Block b = loc.getBlock();
				// Below 300 remaining air means the player has been losing breath, so 5 damage
				// lands on every pass while underwater or standing in a water block.
				if(p.getRemainingAir() < 300 || b.getType() == Material.WATER) { p.damage(5); }
			}
		
			if(p.getSpectatorTarget() != null && p.getSpectatorTarget().getType().equals(EntityType.PLAYER)) {
				Player st = (Player) p.getSpectatorTarget();
				double hp = st.getHealth();
				//Check player survivals
				Scoreboard board = p.getScoreboard();
				// Expects a "survivals" objective on the spectator's scoreboard; getObjective
				// returns null when it is absent.
				Objective objective = board.getObjective("survivals");
				Score UsersScore = objective.getScore(st.getName());
				int wins = UsersScore.getScore();
				main.sendCommand("title " + p.getName() + " actionbar [\"\",{\"text\":\"" + st.getName() + " \",\"color\":\"green\"},{\"text\":\"[\",\"color\":\"gold\",\"bold\":true},{\"text\":\"" + hp + "\",\"color\":\"green\",\"bold\":false},{\"text\":\" HP]\",\"color\":\"gold\"},{\"text\":\" [\",\"color\":\"gold\"},{\"text\":\"" + wins + " \",\"color\":\"green\"},{\"text\":\"Survivals]\",\"color\":\"gold\"}]");
				// Detaches the spectator once the watched player leaves adventure mode.
				if(st.getGameMode() != GameMode.ADVENTURE) { p.setSpectatorTarget(null); }
			}
		}
	}
}
