// Stand-in for the Bukkit API (not the real server): only the members that the plug-ins call.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/** A block that a player places or breaks; the server leaves the block as it was when cancelled. */
public abstract class BlockEvent extends Event implements Cancellable {

	private final Player player;
	private boolean cancelled;

	protected BlockEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
