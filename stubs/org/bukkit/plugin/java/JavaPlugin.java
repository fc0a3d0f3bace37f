// Stand-in for Bukkit's plugin base class.
package org.bukkit.plugin.java;
import java.io.File;
public class JavaPlugin{public File getDataFolder(){return new File("plugins",getClass().getSimpleName());}}
