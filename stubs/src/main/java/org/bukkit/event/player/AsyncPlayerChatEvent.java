// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
    private final Player player;
    private String message, format = "<%s> %s";
    private boolean cancelled;

    public AsyncPlayerChatEvent(Player player, String message) { this.player = player; this.message = message; }

    public Player getPlayer() { return player; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getFormat() { return format; }
    /**
     * No check here; Bukkit's setFormat throws if the format cannot take the player and message.
     */
    public void setFormat(String format) { this.format = format; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
