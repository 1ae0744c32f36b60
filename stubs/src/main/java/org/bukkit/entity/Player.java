// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public record Player(String name, List<String> permissions, List<String> sent) implements CommandSender {
    public String getName() { return name; }
    /**
     * UUID derived from the name here, unlike Bukkit's account UUID.
     */
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { sent.add(name + " < " + message); }
}
