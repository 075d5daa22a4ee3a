/*
 * Gives players a named bone that opens chest menus for spawning animals and monsters at their own
 * position. The mobgui command hands out the bone. Right-clicking with it opens a 9-slot chooser,
 * whose slots 2 and 6 open the Animals or Monsters menu if the player has permission. Clicking a
 * slot in those menus spawns an entity. Menus are recognised only by their title strings, plus
 * holder and type in isMenu, and clicks are mapped by raw slot number, so the titles and slot
 * layouts in the show methods must stay in step with onInventoryClick. The two bosses go through
 * an extra approve or decline menu, and no state is kept between events.
 */
package me.GalsaZa.MOBGui;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin's main class and its event listener, registering itself so the two
 * handlers below receive events.
 */
public class Main extends JavaPlugin implements Listener{
    @Override
    public void onEnable() {
      // Prints a boxed banner to the server log on startup; it has no other effect.
      Bukkit.getServer().getLogger().info("*********************************");
      Bukkit.getServer().getLogger().info("*[MOBGui] Enabled | Version 1.0v*");
      Bukkit.getServer().getLogger().info("*  Developed by ExampleDev   *");
      Bukkit.getServer().getLogger().info("*********************************");
      // Registering this instance is what connects onPlayerInteract and onInventoryClick; without
      // it the bone opens nothing and menu clicks are not cancelled, so players could take the
      // eggs out.
      getServer().getPluginManager().registerEvents(this, this);
      
    }
    @Override
    public void onDisable() {
      // Matching banner on shutdown; nothing is saved or torn down because the class holds no
      // state.
      Bukkit.getServer().getLogger().info("*********************************");
      Bukkit.getServer().getLogger().info("*[MOBGui] Disabled | Version 1.0v*");
      Bukkit.getServer().getLogger().info("*  Developed by ExampleDev   *");
      Bukkit.getServer().getLogger().info("*********************************");
    }
    @Override 
    public boolean onCommand (CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("§cOnly players can use this Command");
            return true;
        }
        Player p = (Player) sender;
        // Compares the typed label, so only this alias (in any letter case) hands out the item;
        // any other label reaching this method gets no reply.
        if (label.equalsIgnoreCase("mobgui")) {
            if (p.hasPermission("mobgui.command")) {
                ItemStack a = new ItemStack(Material.BONE);
                ItemMeta ameta = a.getItemMeta();
                // This exact display name, colour code included, is the key onPlayerInteract
                // matches on, so the two strings must change together.
                ameta.setDisplayName("§aMob Chooser");
                a.setItemMeta(ameta);
                // addItem puts the bone in the first free slot; its return value, which holds
                // anything that did not fit, is not used, and the confirmation below is sent
                // either way.
                p.getInventory().addItem(a);
                p.sendMessage("§aYou have recieved the Mob Selector");
            }else {
                p.sendMessage("§cYou do not have permission to use this Command");
            }
         }
        return true;
    }
  
    @EventHandler
                        public void onPlayerInteract(PlayerInteractEvent e) {
                                Player p = e.getPlayer();
                                if (e.getAction() == Action.RIGHT_CLICK_AIR|| e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                                   // hasItemMeta is tested first because a plain item carries no
                                   // meta to read, and the null check covers meta that has no
                                   // custom name.
                                   if (p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().getDisplayName() != null && "§aMob Chooser".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
                                // Unlike the other menus, this one is held by the player, so
                                // isMenu, which needs a null holder, would reject it;
                                // onInventoryClick matches it by title alone.
                                Inventory inv = Bukkit.createInventory(p, 9, "§cChoose a Animals/Monsters");
                                ItemStack animals = new ItemStack(Material.NETHER_STAR);
                                ItemMeta ameta = animals.getItemMeta();
                                // Decorative name built from formatting codes; the click handler
                                // identifies this button by its slot, not by this text.
                                ameta.setDisplayName("§8§m§l---§f§m§l(--§r §b§lAnimals §f§m§l--)§8§m§l---");
                                ArrayList<String> alore = new ArrayList<>();
                                alore.add("§2Animals:");
                                // The lore is display text only; what can actually be spawned is
                                // decided by showanimals and the slot branches in
                                // onInventoryClick.
                                alore.add("§7Bat      |   Pig          |  Sheep");
                                alore.add("§7Cow      |   Chicken      |  Squid");
                                alore.add("§7Wolf     |   Mooshroom Cow|  Ocelot");
                                alore.add("§7Villager |   N/A          |  N/A   ");
                                ameta.setLore(alore);
                                animals.setItemMeta(ameta);
                                // Slots 2 and 6 are the two positions onInventoryClick treats as
                                // the Animals and Monsters buttons.
                                inv.setItem(2, animals);
                                ItemStack monsters = new ItemStack(Material.NETHER_STAR);
                                ItemMeta mmeta = monsters.getItemMeta();
                                mmeta.setDisplayName("§8§m§l---§f§m§l(--§r §b§lMonsters §f§m§l--)§8§m§l---");
                                ArrayList<String> mlore = new ArrayList<>();
                                mlore.add("§2Monsters:");
                                mlore.add("§7Creeper    |   Skeleton   |  Spider");
                                mlore.add("§7Zombie     |   Slime      |  Ghast");
                                mlore.add("§7Pigman     |    Enderman  |  Cave Spider");
                                mlore.add("§7SilverFish |   Blaze      |  Magma Cube   ");
                                mlore.add("§7Witch      |   Enderdragon|  Wither");
                                mmeta.setLore(mlore);
                                monsters.setItemMeta(mmeta);
                                inv.setItem(6, monsters);
                                // A fresh inventory is built on every right-click, so nothing is
                                // cached between openings.
                                p.openInventory(inv);
           
              }
        }
    }
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // getWhoClicked returns a HumanEntity, and the cast gives access to the permission checks
        // and messages used below.
        Player p =  (Player)e.getWhoClicked();
        //MonsterChoose
        if ("§cChoose a Animals/Monsters".equals(e.getInventory().getName())) {
            e.setCancelled(true);
            if (e.getRawSlot() == 2) {
                // Permission is checked when the button is clicked, not when the chooser opens, so
                // a player without it still sees both buttons.
                if (p.hasPermission("mobgui.animals")) {
                    e.setCancelled(true);
                    // The new inventory replaces the chooser; there is no way back except using
                    // the bone again.
                    showanimals(p);
                }else {
                    e.setCancelled(true);
                    p.closeInventory();
                    p.sendMessage("§cYou dont have permission to access the Animals Inventory");
                }
            }
            if (e.getRawSlot() == 6) {
                if (p.hasPermission("mobgui.monsters")) {
                    e.setCancelled(true);
                    showmonsters(p);
                }else {
                    e.setCancelled(true);
                    p.closeInventory();
                    p.sendMessage("§cYou dont have permission to access the Monsters Inventory");
                }
            }
        }
        //Animals
        if (isMenu(e.getInventory(), "§aAnimals")) {
            e.setCancelled(true);
            if (e.getRawSlot() == 0) {
            e.setCancelled(true);
            // The entity appears at the player's exact position.
            Location l = p.getLocation();
            p.getWorld().spawnCreature(l, EntityType.BAT);
            p.sendMessage("§aYou have spawned a Bat");
            }
            if (e.getRawSlot() == 1) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.PIG);
                p.sendMessage("§aYou have spawned a Pig");
                }
            if (e.getRawSlot() == 2) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.SHEEP);
                p.sendMessage("§aYou have spawned a Sheep");
                }
            if (e.getRawSlot() == 3) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.COW);
                p.sendMessage("§aYou have spawned a Cow");
                }
            if (e.getRawSlot() == 4) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.CHICKEN);
                p.sendMessage("§aYou have spawned a Chicken");
                }
            if (e.getRawSlot() == 5) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.SQUID);
                p.sendMessage("§aYou have spawned a Squid");
            }
            if (e.getRawSlot() == 6) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.WOLF);
                p.sendMessage("§aYou have spawned a Wolf");
            }
            if (e.getRawSlot() == 7) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.MUSHROOM_COW);
                p.sendMessage("§aYou have spawned a Mooshroom Cow");
            }
            if (e.getRawSlot() == 8) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.OCELOT);
                p.sendMessage("§aYou have spawned a Ocelot");
            }
            if (e.getRawSlot() == 9) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.VILLAGER);
                p.sendMessage("§aYou have spawned a Villager");
            }
            // Slot 10 is the last filled slot in showanimals; clicks on slots 11 to 17 are
            // cancelled and do nothing.
            if (e.getRawSlot() == 10) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.HORSE);
                p.sendMessage("§aYou have spawned a Horse");
            }
            
        }
        //Monsters
        if (isMenu(e.getInventory(), "§4Monsters")) {
            e.setCancelled(true);
            if (e.getRawSlot() == 0) {
            e.setCancelled(true);
            Location l = p.getLocation();
            p.getWorld().spawnCreature(l, EntityType.CREEPER);
            p.sendMessage("§aYou have spawned a Creeper");
            }
            if (e.getRawSlot() == 1) {
            e.setCancelled(true);
            Location l = p.getLocation();
            p.getWorld().spawnCreature(l, EntityType.SKELETON);
            p.sendMessage("§aYou have spawned a Skeleton");
            }
            if (e.getRawSlot() == 2) {
            e.setCancelled(true);
            Location l = p.getLocation();
            p.getWorld().spawnCreature(l, EntityType.SPIDER);
            p.sendMessage("§aYou have spawned a Spider");
            }
            if (e.getRawSlot() == 3) {
            e.setCancelled(true);
            Location l = p.getLocation();
            p.getWorld().spawnCreature(l, EntityType.ZOMBIE);
            p.sendMessage("§aYou have spawned a Zombie");
            }
            if (e.getRawSlot() == 4) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.SLIME);
                p.sendMessage("§aYou have spawned a Slime");
            }
           if (e.getRawSlot() == 5) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.GHAST);
                p.sendMessage("§aYou have spawned a Ghast");
            }
           if (e.getRawSlot() == 6) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.PIG_ZOMBIE);
                p.sendMessage("§aYou have spawned a Zombie Pig Man");
            }
            if (e.getRawSlot() ==7) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.ENDERMAN);
                p.sendMessage("§aYou have spawned a Enderman");
            }
            if (e.getRawSlot() ==8) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.CAVE_SPIDER);
                p.sendMessage("§aYou have spawned a Cave Spider");
            }
            if (e.getRawSlot() ==9) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.SILVERFISH);
                p.sendMessage("§aYou have spawned a Silver Fish");
            }
            if (e.getRawSlot() ==10) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.BLAZE);
                p.sendMessage("§aYou have spawned a Blaze");
            }
            if (e.getRawSlot() ==11) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.MAGMA_CUBE);
                p.sendMessage("§aYou have spawned a Magma Cube");
            }
            if (e.getRawSlot() ==12) {
                e.setCancelled(true);
                Location l = p.getLocation();
                p.getWorld().spawnCreature(l, EntityType.WITCH);
                p.sendMessage("§aYou have spawned a Witch");
            }
            if (e.getRawSlot() ==13) {
                e.setCancelled(true);
              // Switches to the confirmation menu; the wither only appears after Approve is
              // clicked there.
              showwitherapprove(p);
            }
            if (e.getRawSlot() ==14) {
                e.setCancelled(true);
               showenderdragonapprove(p);
            }
            
        }
        //Wither Approve
                 if (isMenu(e.getInventory(), "§7Choose[Wither]")) {
                     e.setCancelled(true);
                     if (e.getRawSlot()==2) {
                         e.setCancelled(true);
                         Location l = p.getLocation();
                         p.getWorld().spawnCreature(l, EntityType.WITHER);
                         p.sendMessage("§aYou have spawned a Wither");
                     }
                     if (e.getRawSlot() ==6) {
                         e.setCancelled(true);
                         // Declining only closes the view; nothing is spawned or remembered.
                         p.closeInventory();
                     }
                 }
         //EnderDragon         
          if (isMenu(e.getInventory(), "§7Choose[EnderDragon]")) {
                     e.setCancelled(true);
                     if (e.getRawSlot()==2) {
                         e.setCancelled(true);
                         Location l = p.getLocation();
                         p.getWorld().spawnCreature(l, EntityType.ENDER_DRAGON);
                         p.sendMessage("§aYou have spawned a EnderDragon");
                     }
                     if (e.getRawSlot() ==6) {
                         e.setCancelled(true);
                         p.closeInventory();
                     }
                 }
    }
    /**
     * Recognises the plugin's own 18-slot menus. The title must match exactly, the type must be
     * CHEST and the holder must be null, which is what createInventory(null, size, title)
     * produces. A placed chest renamed to the same title has a block holder and so does not match.
     */
    private static boolean isMenu(Inventory inv, String title) {
        return title.equals(inv.getName())
                && inv.getType() == InventoryType.CHEST
                && inv.getHolder() == null;
    }
     /**
      * Builds the Animals menu with spawn eggs in slots 0 to 10, each egg's damage value setting
      * its look. The click handler spawns by slot only, so this order must stay aligned with the
      * Animals branch, and the null holder lets isMenu accept the menu.
      */
     public static void showanimals(Player p) {
        Inventory inv = Bukkit.getServer().createInventory(null, 18, "§aAnimals");
        ItemStack a = new ItemStack(Material.MONSTER_EGG, 1, (short) 65);
        inv.setItem(0, a);
        ItemStack b = new ItemStack(Material.MONSTER_EGG, 1, (short) 90);
        inv.setItem(1, b);
        ItemStack c = new ItemStack(Material.MONSTER_EGG, 1, (short) 91);
        inv.setItem(2, c);
        ItemStack d = new ItemStack(Material.MONSTER_EGG, 1, (short) 92);
        inv.setItem(3, d);
        ItemStack e = new ItemStack(Material.MONSTER_EGG, 1, (short) 93);
        inv.setItem(4, e);
        ItemStack f = new ItemStack(Material.MONSTER_EGG, 1, (short) 94);
        inv.setItem(5, f);
        ItemStack g = new ItemStack(Material.MONSTER_EGG, 1, (short) 95);
        inv.setItem(6, g);
        ItemStack h = new ItemStack(Material.MONSTER_EGG, 1, (short) 96);
        inv.setItem(7, h);
        ItemStack i = new ItemStack(Material.MONSTER_EGG, 1, (short) 98);
        inv.setItem(8, i);
        ItemStack j = new ItemStack(Material.MONSTER_EGG, 1, (short) 120);
        inv.setItem(9, j);
        ItemStack k = new ItemStack(Material.MONSTER_EGG, 1, (short) 100);
        inv.setItem(10, k);
       
        p.openInventory(inv);
    }
     /**
      * Two-button confirmation menu. Its title must equal the string checked in onInventoryClick,
      * and the wool sits in slots 2 and 6, the only slots that handler acts on.
      */
     public static void showwitherapprove(Player p) {
         Inventory inv = Bukkit.getServer().createInventory(null, 18, "§7Choose[Wither]");
         // DyeColor.getData supplies the legacy wool colour value, which is passed as the item's
         // damage value to colour the wool.
         ItemStack b = new ItemStack(Material.WOOL, 1, DyeColor.GREEN.getData());
         ItemMeta bmeta = b.getItemMeta();
         bmeta.setDisplayName("§a§l Approve");
         b.setItemMeta(bmeta);
         inv.setItem(2, b);
         ItemStack c = new ItemStack(Material.WOOL, 1, DyeColor.RED.getData());
         ItemMeta cmeta = c.getItemMeta();
         cmeta.setDisplayName("§c§lDecline");
         
         c.setItemMeta(cmeta);
         inv.setItem(6, c);
         p.openInventory(inv);
     }
     /**
      * Same layout as showwitherapprove except for the title, which alone tells the click handler
      * which boss to spawn.
      */
     public static void showenderdragonapprove(Player p) {
         Inventory inv = Bukkit.getServer().createInventory(null, 18, "§7Choose[EnderDragon]");
         ItemStack b = new ItemStack(Material.WOOL, 1, DyeColor.GREEN.getData());
         ItemMeta bmeta = b.getItemMeta();
         bmeta.setDisplayName("§a§l Approve");
         b.setItemMeta(bmeta);
         inv.setItem(2, b);
         ItemStack c = new ItemStack(Material.WOOL, 1, DyeColor.RED.getData());
         ItemMeta cmeta = c.getItemMeta();
         cmeta.setDisplayName("§c§lDecline");
         
         c.setItemMeta(cmeta);
         inv.setItem(6, c);
         p.openInventory(inv);
         }

      /**
       * Builds the Monsters menu. Slots 0 to 12 hold spawn eggs, slots 13 and 14 hold a skull item
       * and a dragon egg for the two bosses that need confirmation, and slots 15 to 17 stay empty.
       * The slot order must match the Monsters branch in onInventoryClick.
       */
      public static void showmonsters(Player p) {
        Inventory inv = Bukkit.getServer().createInventory(null, 18, "§4Monsters");
        ItemStack a = new ItemStack(Material.MONSTER_EGG, 1, (short) 50);
        inv.setItem(0, a);
        ItemStack b = new ItemStack(Material.MONSTER_EGG, 1, (short) 51);
        inv.setItem(1, b);
        ItemStack c = new ItemStack(Material.MONSTER_EGG, 1, (short) 52);
        inv.setItem(2, c);
        ItemStack e = new ItemStack(Material.MONSTER_EGG, 1, (short) 54);
        inv.setItem(3, e);
        ItemStack f = new ItemStack(Material.MONSTER_EGG, 1, (short) 55);
        inv.setItem(4, f);
        ItemStack g = new ItemStack(Material.MONSTER_EGG, 1, (short) 56);
        inv.setItem(5, g);
        ItemStack h = new ItemStack(Material.MONSTER_EGG, 1, (short) 57);
        inv.setItem(6, h);
        ItemStack i = new ItemStack(Material.MONSTER_EGG, 1, (short) 58);
        inv.setItem(7, i);
        ItemStack j = new ItemStack(Material.MONSTER_EGG, 1, (short) 59);
        inv.setItem(8, j);
        ItemStack k = new ItemStack(Material.MONSTER_EGG, 1, (short) 60);
        inv.setItem(9, k);
        ItemStack l = new ItemStack(Material.MONSTER_EGG, 1, (short) 61);
        inv.setItem(10, l);
        ItemStack m = new ItemStack(Material.MONSTER_EGG, 1, (short) 62);
        inv.setItem(11, m);
        ItemStack n = new ItemStack(Material.MONSTER_EGG, 1, (short) 66);
        inv.setItem(12, n);
        ItemStack o = new ItemStack(Material.SKULL_ITEM, 1, (short) 1);
        inv.setItem(13, o);
        ItemStack ds = new ItemStack(Material.DRAGON_EGG, 1);
        inv.setItem(14, ds);
       
        // Each call opens a new, unshared inventory, so every player gets their own copy of the
        // menu.
        p.openInventory(inv);
     
    }

}
