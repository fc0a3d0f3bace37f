// Stand-in for Bukkit's services manager: one provider a service.
package org.bukkit.plugin;
import java.util.*;
public class ServicesManager{Map<Class<?>,Object>m=new HashMap<>();
public <T>void register(Class<T>s,T p,Object plugin,ServicePriority o){m.put(s,p);}
public <T>T load(Class<T>s){return s.cast(m.get(s));}}
