/*
 * Plugin entry point: on enable it stores itself in a static field, binds three commands to their
 * executors, registers three event listeners and reports success to the console, then writes the
 * default config if none exists.
 */
package me.lanteria.weatherspells.Main;

import me.lanteria.weatherspells.CMD.HELP;
import me.lanteria.weatherspells.CMD.SPELLOFF;
import me.lanteria.weatherspells.CMD.TOGGLEMODE;
import me.lanteria.weatherspells.LISTENER.BLOCKBUILD;
import me.lanteria.weatherspells.LISTENER.JOIN;
import me.lanteria.weatherspells.LISTENER.STARTSPELL;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * This is set in onEnable, so it is null until the server enables the plugin.
	 */
	public static Main plugin;
	public static String prefixfull = "§bServerSpells | §7";
	public static String redprefixfull = "§cServerSpells | §7";
	public static String prefix = "§bServerSpells | §7";
	public static String redprefix = "§cServerSpells | §7";
	
	@Override
	public void onEnable() {
		plugin = this;
		this.getServer().getPluginManager().registerEvents(this, this);
		final ConsoleCommandSender console = Bukkit.getConsoleSender();
		this.registerCommands();
		this.registerEvents();
		console.sendMessage(prefixfull + "Plugin erfolgreich Geladen!");
		this.saveDefaultConfig();
	}
	
	public void registerCommands() {
		// getCommand returns null for names not declared in the plugin descriptor, so each name
		// must be listed there or this line throws.
		this.getCommand("togglemode").setExecutor(new TOGGLEMODE());
		this.getCommand("spell").setExecutor(new SPELLOFF());
		this.getCommand("wshelp").setExecutor(new HELP());
	}
	
	public void registerEvents() {
		final PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new STARTSPELL(), this);
		pm.registerEvents(new JOIN(), this);
		pm.registerEvents(new BLOCKBUILD(), this);
	}

}
