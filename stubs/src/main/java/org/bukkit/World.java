// Stand-in for the Bukkit API: a world that keeps each creature spawned in it with its location.
package org.bukkit;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.EntityType;

public class World {
    private final List<Map.Entry<EntityType, Location>> creatures = new ArrayList<>();

    public void spawnCreature(Location location, EntityType type) {
        creatures.add(new SimpleEntry<>(type, location));
    }

    public List<Map.Entry<EntityType, Location>> getCreatures() {
        return creatures;
    }
}
