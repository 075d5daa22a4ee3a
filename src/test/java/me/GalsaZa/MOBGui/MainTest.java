/*
 * Checks the plug-in from start to finish through the stub server. Each test calls start to build
 * a new Server, which loads the plug-in named in plugin.yml, and a player holding exactly the
 * permissions given. The test then drives the plug-in with commands, interact events and inventory
 * clicks. It checks the player's messages, the inventory left open and the creatures recorded in
 * the world. The fields log, server, world and p are shared by the helpers, so start must run
 * before any of them.
 */
package me.GalsaZa.MOBGui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
    /**
     * Collects every logger message in the order it was published, so the banner tests can check
     * lines by index.
     */
    private final List<String> log = new ArrayList<>();
    private Server server;
    private World world;
    private Player p;

    /**
     * The log handler is added before loadPlugin because loadPlugin runs onEnable, and lines
     * logged then would otherwise be lost. The player stands at (3, 64, -7) in the new world and
     * holds only the permissions passed here.
     */
    private void start(String... permissions) throws Exception {
        server = new Server();
        server.getLogger().addHandler(new Handler() {
            @Override public void publish(LogRecord record) { log.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        server.loadPlugin();
        world = new World();
        p = new Player(new Location(world, 3, 64, -7), permissions);
    }

    private void rightClick(Action action) {
        server.getPluginManager().callEvent(new PlayerInteractEvent(p, action));
    }

    /**
     * The click targets whatever inventory is open now, which is null if none is open. The event
     * is returned so callers can check whether a listener cancelled it.
     */
    private InventoryClickEvent click(int slot) {
        InventoryClickEvent e = new InventoryClickEvent(p, p.getOpenInventory(), slot);
        server.getPluginManager().callEvent(e);
        return e;
    }

    /**
     * This needs mobgui.command. Without it the command gives no bone, and the right-click then
     * opens nothing.
     */
    private void openChooser() {
        server.dispatchCommand(p, "mobgui");
        rightClick(Action.RIGHT_CLICK_AIR);
    }

    /**
     * Checks the exact count and order of spawns, and that each one used the very Location object
     * returned by p.getLocation(), since assertSame compares identity. Called with no types, it
     * asserts that nothing spawned.
     */
    private void assertSpawned(EntityType... types) {
        List<Map.Entry<EntityType, Location>> spawned = world.getCreatures();
        assertEquals(types.length, spawned.size());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], spawned.get(i).getKey());
            assertSame(p.getLocation(), spawned.get(i).getValue());
        }
    }

    @Test
    public void enableLogsBannerAndDisableLogsClosingBanner() throws Exception {
        start();
        assertEquals("*[MOBGui] Enabled | Version 1.0v*", log.get(1));
        server.shutdown();
        // The exact total and the index of the disable banner fix how many lines are logged during
        // enable and disable together.
        assertEquals(8, log.size());
        assertEquals("*[MOBGui] Disabled | Version 1.0v*", log.get(5));
    }

    @Test
    public void commandGivesMobChooser() throws Exception {
        start("mobgui.command");
        // Mixed case still works because the stub server matches command names case-insensitively.
        server.dispatchCommand(p, "MobGui");
        // The player's inventory starts empty, so addItem puts the chooser in slot 0, the slot the
        // stub treats as the item in hand.
        ItemStack bone = p.getInventory().getItem(0);
        assertEquals(Material.BONE, bone.getType());
        assertEquals("§aMob Chooser", bone.getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("§aYou have recieved the Mob Selector"), p.getMessages());
    }

    @Test
    public void rightClickWithChooserOpensChooserMenu() throws Exception {
        start("mobgui.command");
        openChooser();
        Inventory menu = p.getOpenInventory();
        assertEquals("§cChoose a Animals/Monsters", menu.getName());
        assertEquals(9, menu.getSize());
        assertEquals(Material.NETHER_STAR, menu.getItem(2).getType());
        assertTrue(menu.getItem(2).getItemMeta().getDisplayName().contains("Animals"));
        assertEquals("§2Animals:", menu.getItem(2).getItemMeta().getLore().get(0));
        assertEquals(Material.NETHER_STAR, menu.getItem(6).getType());
        assertTrue(menu.getItem(6).getItemMeta().getDisplayName().contains("Monsters"));
        assertEquals("§2Monsters:", menu.getItem(6).getItemMeta().getLore().get(0));
        p.closeInventory();
        // Closing and right-clicking a block must also reopen the menu, so both RIGHT_CLICK_AIR
        // and RIGHT_CLICK_BLOCK count.
        rightClick(Action.RIGHT_CLICK_BLOCK);
        assertEquals("§cChoose a Animals/Monsters", p.getOpenInventory().getName());
    }

    @Test
    public void rightClickWithoutChooserOpensNothing() throws Exception {
        start("mobgui.command");
        rightClick(Action.RIGHT_CLICK_AIR);
        assertNull(p.getOpenInventory());
        // An unnamed bone in slot 0 must not open the menu either, so the material alone is not
        // enough.
        p.getInventory().addItem(new ItemStack(Material.BONE));
        rightClick(Action.RIGHT_CLICK_AIR);
        assertNull(p.getOpenInventory());
    }

    @Test
    public void chooserOpensAnimalsAndMonsters() throws Exception {
        start("mobgui.command", "mobgui.animals", "mobgui.monsters");
        openChooser();
        // Even a click on empty slot 0 is cancelled, and the following click(2) still lands on the
        // chooser.
        assertTrue(click(0).isCancelled());
        assertTrue(click(2).isCancelled());
        assertEquals("§aAnimals", p.getOpenInventory().getName());
        // The Animals menu replaced the chooser, so the chooser has to be opened again.
        openChooser();
        assertTrue(click(6).isCancelled());
        assertEquals("§4Monsters", p.getOpenInventory().getName());
    }

    @Test
    public void missingPermissionsAreRefused() throws Exception {
        start("mobgui.command");
        Player other = new Player(p.getLocation());
        server.dispatchCommand(other, "mobgui");
        assertNull(other.getInventory().getItem(0));
        assertEquals(Arrays.asList("§cYou do not have permission to use this Command"), other.getMessages());
        List<String> console = new ArrayList<>();
        // The console sender is a lambda that collects messages. It is not a Player, so the
        // command is refused.
        server.dispatchCommand(console::add, "mobgui");
        assertEquals(Arrays.asList("§cOnly players can use this Command"), console);
        openChooser();
        assertTrue(click(2).isCancelled());
        assertNull(p.getOpenInventory());
        // Only a right-click is used here, because openChooser would run the command again and add
        // a second receipt message to the list checked below.
        rightClick(Action.RIGHT_CLICK_AIR);
        assertTrue(click(6).isCancelled());
        assertNull(p.getOpenInventory());
        assertEquals(Arrays.asList("§aYou have recieved the Mob Selector",
                "§cYou dont have permission to access the Animals Inventory",
                "§cYou dont have permission to access the Monsters Inventory"), p.getMessages());
    }

    @Test
    public void animalsMenuSpawnsAnimals() throws Exception {
        start("mobgui.command", "mobgui.animals");
        openChooser();
        click(2);
        assertEquals(18, p.getOpenInventory().getSize());
        // Slots 0 to 10 hold eggs. Clicks on empty slot 11 and on slot 30, past the 18 slots, are
        // cancelled but spawn nothing, since exactly 11 spawns are asserted.
        for (int slot = 0; slot <= 10; slot++) {
            assertEquals(Material.MONSTER_EGG, p.getOpenInventory().getItem(slot).getType());
            assertTrue(click(slot).isCancelled());
        }
        assertTrue(click(11).isCancelled());
        assertTrue(click(30).isCancelled());
        assertSpawned(EntityType.BAT, EntityType.PIG, EntityType.SHEEP, EntityType.COW, EntityType.CHICKEN,
                EntityType.SQUID, EntityType.WOLF, EntityType.MUSHROOM_COW, EntityType.OCELOT, EntityType.VILLAGER,
                EntityType.HORSE);
        // Index 0 holds the receipt, and each spawn adds one message in slot order. Squid is slot
        // 5, so its message is at index 6.
        assertEquals("§aYou have spawned a Squid", p.getMessages().get(6));
    }

    @Test
    public void monstersMenuSpawnsMonsters() throws Exception {
        start("mobgui.command", "mobgui.monsters");
        openChooser();
        click(6);
        // Slots 0 to 12 spawn the 13 monsters and slot 15 spawns nothing. The menu stays open, as
        // the reads of slots 13 and 14 afterwards show.
        for (int slot = 0; slot <= 12; slot++) {
            assertTrue(click(slot).isCancelled());
        }
        assertTrue(click(15).isCancelled());
        assertSpawned(EntityType.CREEPER, EntityType.SKELETON, EntityType.SPIDER, EntityType.ZOMBIE,
                EntityType.SLIME, EntityType.GHAST, EntityType.PIG_ZOMBIE, EntityType.ENDERMAN,
                EntityType.CAVE_SPIDER, EntityType.SILVERFISH, EntityType.BLAZE, EntityType.MAGMA_CUBE,
                EntityType.WITCH);
        assertEquals(Material.SKULL_ITEM, p.getOpenInventory().getItem(13).getType());
        assertEquals(Material.DRAGON_EGG, p.getOpenInventory().getItem(14).getType());
    }

    @Test
    public void bossMenusOpenFromMonstersApproveSpawnsAndDeclineCloses() throws Exception {
        start("mobgui.command", "mobgui.monsters");
        String[] titles = {"§7Choose[Wither]", "§7Choose[EnderDragon]"};
        for (int boss = 0; boss < 2; boss++) {
            openChooser();
            click(6);
            // Slot 13 + boss gives 13 for the skull (Wither) and 14 for the dragon egg
            // (EnderDragon).
            assertTrue(click(13 + boss).isCancelled());
            assertEquals(titles[boss], p.getOpenInventory().getName());
            assertEquals(Material.WOOL, p.getOpenInventory().getItem(2).getType());
            // Data value 13 marks green wool at slot 2, the approve button, and 14 marks red wool
            // at slot 6, the decline button.
            assertEquals(13, p.getOpenInventory().getItem(2).getDurability());
            assertEquals(14, p.getOpenInventory().getItem(6).getDurability());
            assertTrue(click(0).isCancelled());
            assertTrue(click(2).isCancelled());
            assertTrue(click(6).isCancelled());
            // After the loop, exactly one spawn per boss is expected, so clicks on slots 0 and 6
            // spawn nothing.
            assertNull(p.getOpenInventory());
        }
        assertSpawned(EntityType.WITHER, EntityType.ENDER_DRAGON);
    }

    @Test
    public void menuTitleOnAnInventoryWithAHolderSpawnsNothing() throws Exception {
        start();
        // The inventory has the Animals title but is held by the player. It must not be treated as
        // the menu: the click is not cancelled and nothing spawns.
        p.openInventory(Bukkit.createInventory(p, 18, "§aAnimals"));
        assertFalse(click(0).isCancelled());
        assertSpawned();
    }
}
