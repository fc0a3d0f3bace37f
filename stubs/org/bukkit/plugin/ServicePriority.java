// Stand-in for Bukkit's service priorities.
package org.bukkit.plugin;
public enum ServicePriority{Normal}
