/*
 * Moves the sending player's name between the shared STARTSPELL player-mode and server-mode
 * collections, which /spell and the join listener also change.
 */
package me.lanteria.weatherspells.CMD;

import me.lanteria.weatherspells.LISTENER.STARTSPELL;
import me.lanteria.weatherspells.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TOGGLEMODE implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(!(cs instanceof Player)) {
			cs.sendMessage(Main.redprefix + "Diesen Command können nur Spieler nutzen!");
			return true;
		}
		Player p = (Player) cs;
		
		if(cmd.getName().equalsIgnoreCase("togglemode")) {
			if(p.hasPermission("weatherspell.togglemode")) {
				// Each branch adds the name to one collection and removes it from the other, so
				// afterwards the name is in exactly one of them.
				if(STARTSPELL.playermode.contains(p.getName())) {
					STARTSPELL.servermode.add(p.getName());
					STARTSPELL.playermode.remove(p.getName());
					p.sendMessage(Main.prefix + "Server mode");
				}else if(STARTSPELL.servermode.contains(p.getName())) {
					STARTSPELL.playermode.add(p.getName());
					STARTSPELL.servermode.remove(p.getName());
					p.sendMessage(Main.prefix + "Player mode");
				}else {
					STARTSPELL.playermode.add(p.getName());
					p.sendMessage(Main.prefix + "Player mode");
				}
				
				
			}else {
				p.sendMessage(Main.redprefix + "Du hast für diesen Command keine Berechtigung!");
			}
		}
		
		// Returning true on every path keeps Bukkit from printing the usage text.
		return true;
	}

}
