// Bukkit stand-in (see README)
package org.bukkit.potion;

public class PotionEffectType {
	public static final PotionEffectType DAMAGE_RESISTANCE = new PotionEffectType();
}
