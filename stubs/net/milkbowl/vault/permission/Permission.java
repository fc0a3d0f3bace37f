// Stand-in for Vault's permission API.
package net.milkbowl.vault.permission;
public abstract class Permission{public abstract boolean playerHas(String world,String player,String permission);}
