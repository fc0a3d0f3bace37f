/*
 * Enables the plugin, then prints whether player args[0] holds permission args[1], passing a null
 * world.
 */
package com.IxveNex.VintagePerms;

import net.milkbowl.vault.permission.Permission;
import org.bukkit.Bukkit;

public class Example {

    public static void main(String[] args) {
        new VintagePerms().onEnable();
        System.out.println(Bukkit.getServicesManager().load(Permission.class).playerHas(null, args[0], args[1]));
    }
}
