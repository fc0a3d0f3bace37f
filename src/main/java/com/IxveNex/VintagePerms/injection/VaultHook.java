/*
 * Exposes this plugin's permission data to Vault by overriding Vault's Permission methods and
 * forwarding each call to SettingsManager. Group names come from its static groups list, and
 * everything else goes through getInstance(). World arguments are ignored throughout, so every
 * lookup and edit is global. Group permissions are kept in a "<group>.permissions" list, while
 * player permissions and memberships use dedicated SettingsManager calls.
 */
package com.IxveNex.VintagePerms.injection;

import com.IxveNex.VintagePerms.SettingsManager;

import java.util.List;

public class VaultHook extends net.milkbowl.vault.permission.Permission{

    public String getName() {
        return "VintagePerms";
    }

    public boolean hasGroupSupport() {
        return true;
    }

    public boolean hasSuperPermsCompat() {
        return true;
    }

    /**
     * Always reports enabled, so Vault treats this provider as active whenever it is registered.
     */
    public boolean isEnabled() {
        return true;
    }

    public String[] getGroups() {
        // The array is sized from the list it copies, so names come out in SettingsManager.groups
        // order.
        String[] group = new String[SettingsManager.groups.size()];
        for(int i = 0; i < SettingsManager.groups.size(); i++){
            group[i] = SettingsManager.groups.get(i).getName();
        }
        return group;
    }

    public String[] getPlayerGroups(String world, String player) {
        // A player with no groups gets null, not an empty array, so callers must check for null.
        if(SettingsManager.getInstance().getGroups(player).size() == 0)return null;
        String[] pGroups = new String[SettingsManager.getInstance().getGroups(player).size()];
        List<String> groups = SettingsManager.getInstance().getGroups(player);
        for(int g = 0; g < pGroups.length; g++){
            pGroups[g] = groups.get(g);
        }
        return pGroups;
    }

    public String getPrimaryGroup(String world, String player) {
        if(SettingsManager.getInstance().getGroups(player).size() == 0)return null;
        // The first listed group counts as primary; for example, groups [admin, mod] give admin.
        return SettingsManager.getInstance().getGroups(player).get(0);
    }

    public boolean groupAdd(String world, String group, String permission) {
        // The group name is lowercased before the key is built, so "Admin" edits
        // "admin.permissions". True is returned without checking that the group exists.
        SettingsManager.getInstance().editList(group.toLowerCase() + ".permissions", permission, true);
        return true;
    }

    public boolean groupHas(String world, String group, String permission) {
        Groups g = SettingsManager.getInstance().getGroup(group.toLowerCase());
        if(g == null)return false;//Does not exist
        if(g.hasPerm(permission))return true; //exists and has perm
        return false; //exists but no perm
    }

    public boolean groupRemove(String world, String group, String permission) {
        // This lookup uses the name as given, and the key is then built from the stored group's
        // own name.
        Groups g = SettingsManager.getInstance().getGroup(group);
        if(g == null)return false;//Does not exist
        SettingsManager.getInstance().editList(g.getName() + ".permissions", permission, false);
        return true;
    }

    public boolean playerAdd(String world, String player, String permission) {
        SettingsManager.getInstance().addPPerm(player, permission);
        return true;
    }

    public boolean playerAddGroup(String world, String player, String group) {
        Groups g = SettingsManager.getInstance().getGroup(group);
        if(g == null)return false;//Does not exist
        // The existence check uses the supplied name, which is then passed unchanged to setGroup.
        SettingsManager.getInstance().setGroup(player, group);
        return true;
    }

    public boolean playerHas(String world, String player, String permission) {
        // The permission must match an entry in the player's list exactly; no wildcard handling
        // happens here.
        if(SettingsManager.getInstance().getPerms(player).contains(permission))return true;
        return false;
    }

    public boolean playerInGroup(String world, String player, String group) {
        if(SettingsManager.getInstance().getGroups(player).contains(group))return true;
        return false;
    }

    public boolean playerRemove(String world, String player, String permission) {
        // Returns true whether or not the player actually held the permission.
        SettingsManager.getInstance().remPPerm(player, permission);
        return true;
    }

    public boolean playerRemoveGroup(String world, String player, String group) {
        SettingsManager.getInstance().remGroup(player, group);
        return true;
    }
}
