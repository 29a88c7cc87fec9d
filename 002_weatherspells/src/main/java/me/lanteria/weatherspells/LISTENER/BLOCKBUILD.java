/*
 * Cancels all block placing and breaking while the block key of the building config reads 1, and
 * lets both through for any other value. Each handler reads the setting on every event, so a
 * change to the config takes effect at once.
 */
package me.lanteria.weatherspells.LISTENER;

import me.lanteria.weatherspells.MANAGER.CONFIG_BLOCKBUILDING;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BLOCKBUILD implements Listener{
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		if(CONFIG_BLOCKBUILDING.cfg.getInt("block") == 1) {
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		if(CONFIG_BLOCKBUILDING.cfg.getInt("block") == 1) {
			e.setCancelled(true);
		}
	}
}
