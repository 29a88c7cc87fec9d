// Stand-in for the Bukkit API (not the real server): only the members that the plug-ins call.
package org.bukkit;

public class Location {

	private final World world;

	public Location(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
