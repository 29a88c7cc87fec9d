// Stand-in for the Bukkit API (not the real server): only the members that the plug-ins call.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockBreakEvent extends BlockEvent {

	public BlockBreakEvent(Player player) {
		super(player);
	}
}
