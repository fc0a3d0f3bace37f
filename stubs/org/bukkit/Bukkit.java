// Stand-in for Bukkit's server entry point.
package org.bukkit;
import org.bukkit.plugin.ServicesManager;
public class Bukkit{static ServicesManager s=new ServicesManager();public static ServicesManager getServicesManager(){return s;}}
