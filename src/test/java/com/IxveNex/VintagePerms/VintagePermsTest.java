/*
 * Each test writes a fresh temporary config.yml with groups admin and mod and player Steve,
 * enables the plugin on that folder, and fetches the registered hook.
 */
package com.IxveNex.VintagePerms;

import static org.junit.Assert.*;

import com.IxveNex.VintagePerms.injection.VaultHook;
import java.io.File;
import java.nio.file.Files;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.Bukkit;
import org.junit.*;

public class VintagePermsTest {
    File dir;
    VaultHook p;

    @Before public void enable() throws Exception {
        dir = Files.createTempDirectory("vp").toFile();
        Files.writeString(dir.toPath().resolve("config.yml"), "admin: {permissions: [kick]}\nmod: {permissions: [mute]}\nplayers: {Steve: {groups: [admin, mod], permissions: [home]}}");
        // Overriding getDataFolder points setup at the temporary folder.
        new VintagePerms(){public File getDataFolder(){return dir;}}.onEnable();
        p = (VaultHook)Bukkit.getServicesManager().load(Permission.class);
    }

    @Test public void reads() {
        assertArrayEquals(new String[]{"admin", "mod"}, p.getGroups());
        assertArrayEquals(new String[]{"admin", "mod"}, p.getPlayerGroups(null, "Steve"));
        assertEquals("admin", p.getPrimaryGroup(null, "Steve"));
        // Alex has no entry, so both his group lookups give null.
        assertNull(p.getPlayerGroups(null, "Alex"));
        assertNull(p.getPrimaryGroup(null, "Alex"));
        // Steve gets mute only through group mod.
        assertTrue(p.playerHas(null, "Steve", "mute"));
    }

    @Test public void editsSurviveReload() {
        p.playerAdd(null, "Alex", "fly");
        p.playerRemove(null, "Steve", "home");
        p.playerAddGroup(null, "Alex", "mod");
        // Adding a player to a group that is not configured is rejected.
        assertFalse(p.playerAddGroup(null, "Alex", "nope"));
        p.playerRemoveGroup(null, "Steve", "mod");
        // Expects group names to match regardless of case, as "Admin" reaches admin.
        assertTrue(p.groupAdd(null, "Admin", "fly"));
        p.groupRemove(null, "admin", "kick");
        assertFalse(p.groupRemove(null, "nope", "kick"));
        // Rereads config.yml, so the checks below see only what was saved to disk.
        SettingsManager.getInstance().setup(dir);
        assertTrue(p.playerHas(null, "Alex", "fly"));
        assertFalse(p.playerHas(null, "Steve", "home"));
        assertTrue(p.playerInGroup(null, "Alex", "mod"));
        assertFalse(p.playerInGroup(null, "Steve", "mod"));
        assertTrue(p.groupHas(null, "ADMIN", "fly"));
        assertFalse(p.groupHas(null, "admin", "kick"));
    }
}
