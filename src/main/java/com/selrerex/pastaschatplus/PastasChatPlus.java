/*
 * Plugin entry point that writes the default config if missing, then registers the chat listener
 * and the staffchat command. Both receive this instance and share its set of staff-chat UUIDs.
 */
package com.selrerex.pastaschatplus;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

public class PastasChatPlus extends JavaPlugin {

    private static PastasChatPlus instance;
    private final Set<UUID> staffChatToggled = new HashSet<>();

    @Override
    public void onEnable() {
        // The static instance is set first, so getInstance returns null before enable.
        instance = this;
        saveDefaultConfig();

        getServer().getPluginManager().registerEvents(new ChatListener(this), this);
        getCommand("staffchat").setExecutor(new StaffChatCommand(this));

        getLogger().info("Plugin enabled | join the discord for support: https://chat.example/support");
    }

    public static PastasChatPlus getInstance() {
        return instance;
    }

    public Set<UUID> getStaffChatToggled() {
        // Returns the live set rather than a copy, so callers toggle staff chat by mutating it
        // directly.
        return staffChatToggled;
    }
}
