/*
 * Keeps a shared YAML configuration whose "block" key is set to 1 or 0, and writes it to disk
 * straight after each change.
 */
package me.lanteria.weatherspells.MANAGER;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CONFIG_BLOCKBUILDING {
	
public static File file;
public static FileConfiguration cfg;
	
	static {
		// This runs once, when the class is first used. If the file is missing, the configuration
		// starts out empty.
		CONFIG_BLOCKBUILDING.file = new File("plugins/ServerSpells", "vote.yml");
        CONFIG_BLOCKBUILDING.cfg = YamlConfiguration.loadConfiguration(CONFIG_BLOCKBUILDING.file);
	}
	
	public static void save() {
        try {
            CONFIG_BLOCKBUILDING.cfg.save(CONFIG_BLOCKBUILDING.file);
        }
        catch (IOException e) {
            // Write failures are only printed, so callers cannot tell that the value in memory was
            // not stored.
            e.printStackTrace();
        }
    }
	
	//Block = 1
	public static void Block() {
		CONFIG_BLOCKBUILDING.cfg.set("block", 1);
		CONFIG_BLOCKBUILDING.save();
	}
	
	//Unblock = 0
	public static void unBlock() {
		CONFIG_BLOCKBUILDING.cfg.set("block", 0);
		CONFIG_BLOCKBUILDING.save();
	}
	

}
