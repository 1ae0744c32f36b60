// Bukkit API stand-in: a plugin, which the stand-in server enables with its folder.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.*;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private Server server;
    private File file;
    private FileConfiguration config;

    public abstract void onEnable();

    public void enable(Server server, File folder) {
        this.server = server;
        file = new File(folder, "config.yml");
        onEnable();
    }

    public Server getServer() { return server; }
    public Command getCommand(String name) { return server.getCommand(name); }
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
    /**
     * Loads only the file, without Bukkit's defaults from the bundled config.yml, so missing keys
     * stay unset.
     */
    public FileConfiguration getConfig() { return config != null ? config : (config = YamlConfiguration.loadConfiguration(file)); }

    public void saveDefaultConfig() {
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!file.exists()) Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
