// Bukkit stand-in (see README)
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Objective {
	public Map<String, Score> scores = new HashMap<>();

	public Score getScore(String entry) { return scores.computeIfAbsent(entry, k -> new Score()); }
}
