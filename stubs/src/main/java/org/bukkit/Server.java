// Bukkit API stand-in: the server; main plays the lines that players type.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Player> players = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        System.out.println(run(args));
    }

    public static String run(String... args) throws Exception {
        Server server = new Server();
        ((JavaPlugin) Class.forName(server.description.getString("main")).getConstructor().newInstance()).enable(server, new File(args[0]));
        List<String> sent = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            String[] words = args[i].split(" ", 2), who = words[0].split(",");
            Player player = server.players.computeIfAbsent(who[0], name -> new Player(name, List.of(who), sent));
            if (words.length < 2) continue;
            if (words[1].startsWith("/")) {
                String[] command = words[1].substring(1).split(" ");
                // The returned flag is dropped, so false shows no usage here, unlike Bukkit.
                server.getCommand(command[0]).execute(player, command[0], Arrays.copyOfRange(command, 1, command.length));
                continue;
            }
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, words[1]);
            // Every EventHandler method gets the event, whatever its parameter; Bukkit matches the
            // event class.
            for (Listener listener : server.listeners)
                for (var method : listener.getClass().getMethods())
                    if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
            // All online players receive it; Bukkit uses the event's recipient set.
            if (!event.isCancelled())
                for (Player to : server.players.values()) to.sendMessage(String.format(event.getFormat(), player.getName(), event.getMessage()));
        }
        return String.join("\n", sent);
    }

    public Command getCommand(String name) {
        return description.contains("commands." + name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
    }

    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public Collection<Player> getOnlinePlayers() { return players.values(); }
}
