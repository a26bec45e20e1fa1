// Bukkit stand-in (see README)
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	public Map<String, Objective> objectives = new HashMap<>();

	public Objective getObjective(String name) { return objectives.get(name); }
}
