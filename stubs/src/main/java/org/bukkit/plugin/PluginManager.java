// Stand-in for the Bukkit API (not the real server): only the members that the plug-ins call.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

	/** Each @EventHandler method of the listener then gets every event that fits its parameter. */
	void registerEvents(Listener listener, Plugin plugin);

	void callEvent(Event event);
}
