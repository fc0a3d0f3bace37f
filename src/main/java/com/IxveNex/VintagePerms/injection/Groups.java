/*
 * Names one configured group. hasPerm rereads that group's permissions from the shared config on
 * every call, so later edits are seen.
 */
package com.IxveNex.VintagePerms.injection;

import com.IxveNex.VintagePerms.SettingsManager;

public class Groups {

    private String name;

    public Groups(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean hasPerm(String perm) {
        return SettingsManager.getInstance().getConfig().getStringList(name + ".permissions").contains(perm);
    }
}
