// Bukkit stand-in (see README)
package org.bukkit.inventory;

public enum EquipmentSlot { HAND, OFF_HAND }
