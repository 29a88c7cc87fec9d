// Stand-in for the Bukkit API (not the real server): only the members that the plug-ins call.
package org.bukkit.scheduler;

public interface BukkitTask {

	int getTaskId();
}
