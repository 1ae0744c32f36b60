/*
 * Drives the plugin end to end with Server.run, which enables it on a temporary folder, plays each
 * later argument as a player's line and returns every delivered message as newline-joined "name <
 * text" entries. A player token such as "bo,group.admin" carries that player's permissions after
 * the comma.
 */
package com.selrerex.pastaschatplus;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PastasChatPlusTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void formatsAndFiltersPublicChat() throws Exception {
        // bo has not joined when al speaks, so al's first line reaches al alone; bo's later line
        // reaches both.
        assertEquals("al < §7[al] §fal: hi\nal < §7[Admin] §fbo: 5% ****!\nbo < §7[Admin] §fbo: 5% ****!",
                Server.run(folder.getRoot() + "/p", "al hi", "bo,group.admin 5% BadWord!"));
    }

    @Test
    public void keepsOwnConfigAndCancelsBlockedMessage() throws Exception {
        Files.writeString(folder.newFile("config.yml").toPath(), "chat: {format: '&7%player%: %message%', use-minimessage: true,"
                + " filter: {enabled: true, blocked-words: [bad], replacement: '*', cancel-message: true, cancel-message-text: Stop}}");
        assertEquals("al < &7al: hi\nbo < Stop", Server.run(folder.getRoot().getPath(), "al hi", "bo so bad"));
    }

    @Test
    public void togglesStaffChat() throws Exception {
        // Only al holds the staff chat permission, so al's toggled line reaches al alone and bo
        // gets nothing until the toggle is off.
        assertEquals("al < Staff chat enabled.\nal < §c[Staff] §fal: yo\nal < Staff chat disabled.\n"
                + "al < §7[al] §fal: hi\nbo < §7[al] §fal: hi", Server.run(folder.getRoot().getPath(),
                "al,pastaschatplus.staffchat", "bo", "al /staffchat", "al yo", "al /staffchat", "al hi"));
    }
}
