/*
 * Plugin entry point. It loads settings from the plugin's data folder and only then registers a
 * VaultHook as the Permission service.
 */
package com.IxveNex.VintagePerms;

import com.IxveNex.VintagePerms.injection.VaultHook;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.Bukkit;
import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.java.JavaPlugin;

public class VintagePerms extends JavaPlugin{

    public void onEnable() {
        SettingsManager.getInstance().setup(getDataFolder());
        Bukkit.getServicesManager().register(Permission.class, new VaultHook(), this, ServicePriority.Normal);
    }
}
