/*
 * Loads config.yml from a given folder into a YAML configuration and keeps it as a single shared
 * instance. Every top-level key except "players" is treated as a group name, and the static group
 * list is rebuilt on setup and after every save. Player data lives under players.<name>.groups and
 * players.<name>.permissions. setup must run before any other method, because file and config stay
 * null until then.
 */
package com.IxveNex.VintagePerms;

import com.IxveNex.VintagePerms.injection.Groups;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SettingsManager {

    private static SettingsManager instance = new SettingsManager();
    /**
     * Static and shared. loadGroups clears and refills it, so it always mirrors the config's
     * top-level keys.
     */
    public static List<Groups> groups = new ArrayList<>();
    private File file;
    private YamlConfiguration config;

    public static SettingsManager getInstance() {
        return instance;
    }

    public void setup(File folder) {
        file = new File(folder, "config.yml");
        config = YamlConfiguration.loadConfiguration(file);
        loadGroups();
    }

    private void loadGroups() {
        groups.clear();
        // getKeys(false) returns only top-level keys. For the test config, this adds admin and mod
        // and skips players.
        for(String key : config.getKeys(false)){
            if(!key.equals("players"))groups.add(new Groups(key));
        }
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public void save() {
        try {
            config.save(file);
        } catch (IOException e) {
            // The failure is only printed. Groups are still reloaded from the in-memory config
            // below.
            e.printStackTrace();
        }
        loadGroups();
    }

    public Groups getGroup(String name) {
        for(Groups g : groups){
            // An exact, case-sensitive match. Returns null when no group has that name.
            if(g.getName().equals(name))return g;
        }
        return null;
    }

    public List<String> getGroups(String player) {
        return config.getStringList("players." + player + ".groups");
    }

    public List<String> getPerms(String player) {
        // Appends each group's permissions after the player's own, keeping duplicates. For Steve
        // in the test, this gives home, kick, mute.
        List<String> perms = config.getStringList("players." + player + ".permissions");
        for(String g : getGroups(player)){
            perms.addAll(config.getStringList(g + ".permissions"));
        }
        return perms;
    }

    public void editList(String path, String value, boolean add) {
        List<String> list = config.getStringList(path);
        // Removing an absent value changes nothing. Adding skips values already present, so lists
        // hold no duplicates.
        if(!add)list.remove(value);
        else if(!list.contains(value))list.add(value);
        config.set(path, list);
        // Each edit writes the file at once, which also rebuilds the group list.
        save();
    }

    public void addPPerm(String player, String perm) {
        editList("players." + player + ".permissions", perm, true);
    }

    public void remPPerm(String player, String perm) {
        editList("players." + player + ".permissions", perm, false);
    }

    public void setGroup(String player, String group) {
        // The name is added as given. No check here that such a group exists.
        editList("players." + player + ".groups", group, true);
    }

    public void remGroup(String player, String group) {
        editList("players." + player + ".groups", group, false);
    }
}
