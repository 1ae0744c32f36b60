/*
 * Builds the chat format from the "chat.format" template by substituting the player name, the
 * message and a rank, which is "Admin" for holders of group.admin and the player's name otherwise.
 * '&' colour codes are translated only when MiniMessage is disabled.
 */
package com.selrerex.pastaschatplus;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ChatFormatter {
    public static String format(PastasChatPlus plugin, Player player, String message) {
        String format = plugin.getConfig().getString("chat.format");
        String rank = player.getName();
        if(player.hasPermission("group.admin")){
            rank = "Admin";
        }
        // El resultado se usa como formato de String.format, por eso se escapan los % del mensaje
        format = format
                .replace("%player%", player.getName())
                .replace("%message%", message.replace("%", "%%"))
                .replace("%luckperms_prefix%", rank);

        if (!plugin.getConfig().getBoolean("chat.use-minimessage")) {
            return ChatColor.translateAlternateColorCodes('&', format);
        }
        return format;
    }
}
