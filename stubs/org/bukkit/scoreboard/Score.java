// Bukkit stand-in (see README)
package org.bukkit.scoreboard;

public class Score {
	public int score;

	public int getScore() { return score; }
}
