// Stand-in for the Bukkit API (not the real server): only the members that the plug-ins call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private Server server;
	private String name;
	private File configFile;
	private Map<String, PluginCommand> commands;
	private ClassLoader loader;
	private FileConfiguration config;

	/** The server calls this once, before onEnable, with what it read from plugin.yml. */
	public final void init(Server server, String name, Map<String, PluginCommand> commands, ClassLoader loader) {
		this.server = server;
		this.name = name;
		this.configFile = new File(new File("plugins", name), "config.yml");
		this.commands = commands;
		this.loader = loader;
	}

	@Override
	public void onEnable() {
	}

	@Override
	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	/** Null for a name that plugin.yml does not declare. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** plugins/NAME/config.yml, or the config.yml bundled in the jar while none is on disk. */
	public FileConfiguration getConfig() {
		if (config == null) {
			if (configFile.exists()) {
				config = YamlConfiguration.loadConfiguration(configFile);
			} else {
				try (InputStream bundled = loader.getResourceAsStream("config.yml")) {
					config = bundled == null ? new YamlConfiguration()
							: YamlConfiguration.loadConfiguration(new InputStreamReader(bundled, StandardCharsets.UTF_8));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
		return config;
	}

	/** Copies the bundled config.yml to plugins/NAME/config.yml when none is there. */
	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		try (InputStream bundled = loader.getResourceAsStream("config.yml")) {
			if (bundled == null) {
				throw new IllegalArgumentException("The plug-in's jar holds no config.yml");
			}
			configFile.getParentFile().mkdirs();
			Files.copy(bundled, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
