// Stand-in for the Bukkit API and its host: a server that loads the plug-in named in plugin.yml,
// routes its commands to it and hands out inventories.
package org.bukkit;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Logger logger = Logger.getAnonymousLogger();
    private final PluginManager pluginManager = new PluginManager();
    private final Set<String> commands = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    private JavaPlugin plugin;

    public Server() {
        Bukkit.server = this;
    }

    public void loadPlugin() throws Exception {
        Map<String, Object> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        Object listed = description.get("commands");
        if (listed instanceof Map) {
            for (Object name : ((Map<?, ?>) listed).keySet()) {
                commands.add(String.valueOf(name));
            }
        }
        plugin.onEnable();
    }

    public void shutdown() {
        plugin.onDisable();
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        if (!commands.contains(words[0])) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        // This goes straight to onCommand and drops its result, unlike Bukkit, which first tests
        // the command's plugin.yml permission and sends its usage when onCommand returns false.
        plugin.onCommand(sender, new Command(words[0].toLowerCase()), words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Any size is accepted here, unlike Bukkit, which throws unless a chest size is a multiple of
     * 9.
     */
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(owner, size, title);
    }
}
