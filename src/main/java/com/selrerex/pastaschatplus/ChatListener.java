/*
 * Handles every async chat event in three stages. Players whose UUID is in the plugin's staff-chat
 * set have their message diverted to staff only. Otherwise, if the filter is on, blocked words are
 * masked or the message is cancelled. The event format is then built by ChatFormatter from the
 * possibly filtered message.
 */
package com.selrerex.pastaschatplus;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    private final PastasChatPlus plugin;

    public ChatListener(PastasChatPlus plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        // Staff chat toggle
        if (plugin.getStaffChatToggled().contains(event.getPlayer().getUniqueId())) {
            // Cancelling stops the normal public broadcast, so only the staff recipients below see
            // the text.
            event.setCancelled(true);
            String format = plugin.getConfig().getString("staffchat.format")
                    .replace("%player%", event.getPlayer().getName())
                    .replace("%message%", event.getMessage());

            String staffMessage = ChatColor.translateAlternateColorCodes('&', format);
            plugin.getServer().getOnlinePlayers().forEach(p -> {
                if (p.hasPermission("pastaschatplus.staffchat")) {
                    p.sendMessage(staffMessage);
                }
            });
            // Returning here means staff-chat messages skip the word filter and the chat
            // formatting.
            return;
        }

        // Filtro con lista de palabras prohibidas
        String message = event.getMessage();
        if (plugin.getConfig().getBoolean("chat.filter.enabled")) {
            List<String> blocked = plugin.getConfig().getStringList("chat.filter.blocked-words");
            String replacement = plugin.getConfig().getString("chat.filter.replacement");

            boolean blockedMatch = false;
            for (String word : blocked) {
                // The lowercase contains check only decides whether a word matched. The
                // replacement uses a quoted, case-insensitive pattern, so the word is matched
                // literally, and a quoted replacement, so '$' and '\' in it stay literal. For
                // example, blocked "bad" with replacement "***" turns "BAD day" into "*** day".
                if (message.toLowerCase().contains(word.toLowerCase())) {
                    blockedMatch = true;
                    message = message.replaceAll("(?iu)" + Pattern.quote(word), Matcher.quoteReplacement(replacement));
                }
            }

            // When cancel-message is set, any match drops the whole message and only the sender
            // gets the notice.
            if (blockedMatch && plugin.getConfig().getBoolean("chat.filter.cancel-message")) {
                event.setCancelled(true);
                String cancelMsg = plugin.getConfig().getString("chat.filter.cancel-message-text");
                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', cancelMsg));
                return;
            }

            // The filtered text is written back so ChatFormatter below reads the masked message.
            event.setMessage(message);
        }

        // Formato
        event.setFormat(ChatFormatter.format(plugin, event.getPlayer(), event.getMessage()));
    }
}
