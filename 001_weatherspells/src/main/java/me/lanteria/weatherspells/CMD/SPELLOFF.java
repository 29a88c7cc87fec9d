/*
 * Toggles the wand for the sending player by whether their name is in either of the shared
 * STARTSPELL mode collections: in neither means off, in either means on.
 */
package me.lanteria.weatherspells.CMD;

import me.lanteria.weatherspells.LISTENER.STARTSPELL;
import me.lanteria.weatherspells.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SPELLOFF implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// Non-player senders are refused before the command name is even checked.
		if(!(cs instanceof Player)) {
			cs.sendMessage(Main.redprefix + "Diesen Command können nur Spieler nutzen!");
			return true;
		}
		Player p = (Player) cs;
		
		if(cmd.getName().equalsIgnoreCase("spell")) {
			if(p.hasPermission("weatherspell.toggleonoff")) {
				// Switching on puts the name in player mode; switching off clears it from both
				// collections, so a player in server mode goes straight to off.
				if(!STARTSPELL.playermode.contains(p.getName()) && !STARTSPELL.servermode.contains(p.getName())) {
					STARTSPELL.playermode.add(p.getName());
					p.sendMessage(Main.prefix + "Zauberstab Aktiviert!");
				}else {
					STARTSPELL.servermode.remove(p.getName());
					STARTSPELL.playermode.remove(p.getName());
					p.sendMessage(Main.prefix + "Zauberstab Deaktiviert!");
				}
				
				
			}else {
				p.sendMessage(Main.redprefix + "Du hast für diesen Command keine Berechtigung!");
			}
		}
		
		
		return true;
	}

}
