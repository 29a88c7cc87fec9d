// Stand-in for the Bukkit API (not the real server): only the members that the plug-ins call.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockPlaceEvent extends BlockEvent {

	public BlockPlaceEvent(Player player) {
		super(player);
	}
}
