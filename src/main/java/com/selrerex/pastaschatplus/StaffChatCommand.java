/*
 * Toggles staff chat for the player who runs the command by adding or removing their UUID in the
 * plugin's shared toggled set, then tells them the new state.
 */
package com.selrerex.pastaschatplus;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChatCommand implements CommandExecutor {

    private final PastasChatPlus plugin;

    public StaffChatCommand(PastasChatPlus plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // false makes the server show the usage.
        if (!(sender instanceof Player player)) {
            return false;
        }
        // remove returns true only when the UUID was present, so one call both tests and clears
        // the toggle; a player not yet in the set is added instead.
        if (plugin.getStaffChatToggled().remove(player.getUniqueId())) {
            sender.sendMessage("Staff chat disabled.");
        } else {
            plugin.getStaffChatToggled().add(player.getUniqueId());
            sender.sendMessage("Staff chat enabled.");
        }
        return true;
    }
}
