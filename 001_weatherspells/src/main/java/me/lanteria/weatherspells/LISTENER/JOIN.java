/*
 * On join, puts players holding weatherspell.use into player mode and drops any server-mode entry,
 * so server mode never carries over a rejoin.
 */
package me.lanteria.weatherspells.LISTENER;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JOIN implements Listener{

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(p.hasPermission("weatherspell.use") && !STARTSPELL.playermode.contains(p.getName())) {
			STARTSPELL.playermode.add(p.getName());
		}
		if(STARTSPELL.servermode.contains(p.getName())) {
			STARTSPELL.servermode.remove(p.getName());
		}
	}
	

}
