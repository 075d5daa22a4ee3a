// Stand-in for the Bukkit API: a player with permissions, messages, an inventory and the inventory open.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender, InventoryHolder {
    private final Set<String> permissions;
    private final List<String> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory(this, 36, "Inventory");
    private final Location location;
    private Inventory open;

    public Player(Location location, String... permissions) {
        this.location = location;
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }

    /**
     * Only the names given count here, unlike Bukkit, where permission defaults, such as those for
     * operators, can also grant.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        ItemStack item = inventory.getItem(0);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
    }

    public void closeInventory() {
        open = null;
    }

    /**
     * This returns null when nothing is open, unlike Bukkit, which returns a view and never null.
     */
    public Inventory getOpenInventory() {
        return open;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }
}
