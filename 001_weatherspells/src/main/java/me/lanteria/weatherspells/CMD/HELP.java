/*
 * Answers /wshelp with a fixed page of German help text chosen by the first argument, for senders
 * holding weatherspell.help. Each page is a hard-coded branch in one method, so the page count in
 * MaxSites, each branch's header and the previous page's pointer line must be kept in step by
 * hand.
 */
package me.lanteria.weatherspells.CMD;

import me.lanteria.weatherspells.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Paged help for /wshelp, pages 1 to MaxSites. Each page ends by pointing to the next page number,
 * the last one back to page 1.
 */
public class HELP implements CommandExecutor {
	
	/**
	 * Only shown in each page header; it does not limit which arguments are accepted, so changing
	 * it without adding or removing a branch makes the headers wrong.
	 */
	private static String MaxSites = "5";

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		
		// Any other command name falls through to return false.
		if(cmd.getName().equalsIgnoreCase("wshelp")) {
			// Senders without the permission get an error message and still reach return false
			// below.
			if(p.hasPermission("weatherspell.help")) {
				// With no argument or more than one, page 1 is shown, so every branch
				// below has exactly one argument in args[0].
				if(args.length != 1 || args[0].equalsIgnoreCase("1")) {
					// The header joins the literal page number with MaxSites, giving "1/5" while
					// MaxSites is "5".
					p.sendMessage("§7----[§b1/"+MaxSites+"§7]----");
					p.sendMessage("§7Hilfe für §bWeatherSpells");
					p.sendMessage("§7Jeder Zauber wirt mit einen §bRechtsklick");
					p.sendMessage("§7gestartet! Danach hast du §b3 Sekunden §7Zeit,");
					p.sendMessage("§7Bevor der Zauber abgebrochen wird!");
					p.sendMessage("§7Für Admins: /togglemode Ändert Server und Player mode!");
					p.sendMessage("§b/spell §7=> Schaltet Spell An/Aus!");
					p.sendMessage("§b");
					p.sendMessage("§7Weiter mit §b/wshelp 2");
					p.sendMessage("§7-------------");
					return true;
				}else if(args[0].equalsIgnoreCase("2")) {
					p.sendMessage("§7----[§b2/"+MaxSites+"§7]----");
					p.sendMessage("§7Hilfe für §bWeatherSpells");
					p.sendMessage("§bRECHTS-LINKS-RECHTS-LINKS");
					p.sendMessage("§7=> Schaltet dein wetter um.");
					p.sendMessage("§7=> Im Server mode Schaltet Server wetter um.");
					p.sendMessage("§bRECHTS-LINKS-RECHTS-RECHTS");
					p.sendMessage("§7=> Setzt eigene Zeit auf Server Zeit");
					p.sendMessage("§7");
					p.sendMessage("§7Weiter mit §b/wshelp 3");
					p.sendMessage("§7-------------");
					return true;
				}else if(args[0].equalsIgnoreCase("3")) {
					p.sendMessage("§7----[§b3/"+MaxSites+"§7]----");
					p.sendMessage("§7Hilfe für §bWeatherSpells");
					p.sendMessage("§bRECHTS-RECHTS-LINKS-LINKS");
					p.sendMessage("§7=> Setzt deine Zeit auf Nacht und Friert sie ein!");
					p.sendMessage("§7=> Im Server mode Setzt Zeit der Welt auf Nacht!");
					p.sendMessage("§bRECHTS-RECHTS-RECHTS-LINKS");
					p.sendMessage("§7=> Setzt eigene Zeit auf Tag");
					p.sendMessage("§7=> Server-Mode: Setzt Welt Zeit auf Tag");
					p.sendMessage("§7Weiter mit §b/wshelp 4");
					p.sendMessage("§7-------------");
					return true;
				}else if(args[0].equalsIgnoreCase("4")) {
					p.sendMessage("§7----[§b4/"+MaxSites+"§7]----");
					p.sendMessage("§7Hilfe für §bWeatherSpells");
					p.sendMessage("§bRECHTS-RECHTS-RECHTS-RECHTS");
					p.sendMessage("§7=> Wechselt zwischen Creative und Survival");
					p.sendMessage("§7=> Benötigt Extra Permission!");
					p.sendMessage("§bRECHTS-LINKS-LINKS-RECHTS");
					p.sendMessage("§7=> Setzt Gamemode ADVENTURE");
					p.sendMessage("§7=> Benötigt Extra Permission!");
					p.sendMessage("§7Weiter mit §b/wshelp 5");
					p.sendMessage("§7-------------");
					return true;
				}else if(args[0].equalsIgnoreCase("5")) {
					p.sendMessage("§7----[§b5/"+MaxSites+"§7]----");
					p.sendMessage("§7Hilfe für §bWeatherSpells");
					p.sendMessage("§bRECHTS-LINKS-LINKS-LINKS");
					p.sendMessage("§7=> Setzt Difficulty");
					p.sendMessage("§7=> Benötigt Extra Permission!");
					p.sendMessage("§7=> Server Mode: Stoppt Server!");
					p.sendMessage("§7=> Benötigt Extra Permission!");
					p.sendMessage("§bRECHTS-RECHTS-LINKS-RECHTS");
					p.sendMessage("§7=> Setzt Gamemode SPECTATOR");
					p.sendMessage("§7=> Benötigt Extra Permission!");
					p.sendMessage("§7Weiter mit §b/wshelp 1");
					p.sendMessage("§7-------------");
					return true;
				}
				
				
			}else {
				p.sendMessage(Main.redprefix + "Du hast für diesen Command keine Berechtigung!");
			}
		}
		// Reached for an argument matching no page, such as "6", for a missing permission, or for
		// another command name; returning false makes Bukkit send the command's usage text from
		// plugin.yml.
		return false;
	}

}
