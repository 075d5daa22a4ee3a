// Stand-in server's console: starts the server, joins one player who holds the permissions given as
// arguments, and plays the player's lines from standard input: /<command> [args], right-click, click N.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Console {
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        Server server = new Server();
        server.loadPlugin();
        World world = new World();
        Player player = new Player(new Location(world, 0, 64, 0), args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        int messages = 0, creatures = 0;
        for (String line; (line = in.readLine()) != null; ) {
            out.println("> " + line);
            if (line.startsWith("/")) {
                server.dispatchCommand(player, line.substring(1));
            } else if (line.equals("right-click")) {
                server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
            } else if (line.startsWith("click ") && player.getOpenInventory() == null) {
                out.println("no inventory is open");
            } else if (line.startsWith("click ")) {
                int slot = Integer.parseInt(line.substring(6).trim());
                server.getPluginManager().callEvent(new InventoryClickEvent(player, player.getOpenInventory(), slot));
            } else {
                out.println("not understood: " + line);
            }
            List<String> got = player.getMessages();
            for (; messages < got.size(); messages++) {
                out.println("message: " + got.get(messages));
            }
            show(out, "inventory", player.getInventory());
            if (player.getOpenInventory() == null) {
                out.println("open: none");
            } else {
                show(out, "open", player.getOpenInventory());
            }
            List<Map.Entry<EntityType, Location>> spawned = world.getCreatures();
            for (; creatures < spawned.size(); creatures++) {
                out.println("spawned: " + spawned.get(creatures).getKey() + " at " + spawned.get(creatures).getValue());
            }
        }
        server.shutdown();
    }

    private static void show(PrintStream out, String what, Inventory inventory) {
        out.println(what + ": " + inventory.getName());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                String name = item.getItemMeta().getDisplayName();
                out.println("  " + slot + " " + item.getType() + ":" + item.getDurability() + (name == null ? "" : " " + name));
            }
        }
    }
}
