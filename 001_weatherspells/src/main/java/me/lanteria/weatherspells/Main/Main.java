/*
 * Runs when the server enables the plugin: it stores the instance in a static field, binds three
 * command names to their executors, registers two listeners and logs success to the console.
 */
package me.lanteria.weatherspells.Main;

import me.lanteria.weatherspells.CMD.HELP;
import me.lanteria.weatherspells.CMD.SPELLOFF;
import me.lanteria.weatherspells.CMD.TOGGLEMODE;
import me.lanteria.weatherspells.LISTENER.JOIN;
import me.lanteria.weatherspells.LISTENER.STARTSPELL;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * Set only in onEnable, so it stays null until the server enables the plugin.
     */
    public static Main plugin;

    /**
     * The § codes are Minecraft colour codes: b is aqua, c is red and 7 is grey, so text after the
     * prefix appears grey.
     */
    public static String prefixfull = "§bWeatherSpells | §7";
    public static String redprefixfull = "§cWeatherSpells | §7";
    public static String prefix = "§bWS | §7";
    public static String redprefix = "§cWS | §7";

    @Override
    public void onEnable() {

        plugin = this;

        getServer().getPluginManager().registerEvents(this, this);
        ConsoleCommandSender console = Bukkit.getConsoleSender();

        registerCommands();
        registerEvents();

        console.sendMessage(prefixfull + "Plugin erfolgreich Geladen!");
    }

    public void registerCommands() {

        // getCommand returns null for a name that plugin.yml does not declare, so each name here
        // must be declared there or enabling fails with a NullPointerException.
        getCommand("togglemode").setExecutor(new TOGGLEMODE());
        getCommand("spell").setExecutor(new SPELLOFF());
        getCommand("wshelp").setExecutor(new HELP());
    }

    public void registerEvents() {

        PluginManager pm = getServer().getPluginManager();

        pm.registerEvents(new STARTSPELL(), this);
        pm.registerEvents(new JOIN(), this);
    }
}
