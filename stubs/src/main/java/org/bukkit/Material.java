// Stand-in for the Bukkit API: the item kinds that MOBGui uses, and AIR for an empty hand.
package org.bukkit;

public enum Material {
    AIR, BONE, NETHER_STAR, MONSTER_EGG, WOOL, SKULL_ITEM, DRAGON_EGG
}
