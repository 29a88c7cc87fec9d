/*
 * Runs casts against a config.yml written first by the plugin and then by the test. It also checks
 * that locking and unlocking building reaches every player, stops both placing and breaking, and
 * records its state in the plugin's vote.yml.
 */
package me.lanteria.weatherspells;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import me.lanteria.weatherspells.MANAGER.CONFIG_BLOCKBUILDING;
import me.lanteria.weatherspells.Main.Main;

import org.junit.jupiter.api.Test;

/** What only 002 does: the click words from config.yml, and R-L-R-R in server mode locks building. */
class Part002Test extends ServerTest {

	@Test
	void theActionBarShowsTheWordsOfConfigYml() throws Exception {
		// Removing the file and starting again makes the plugin write its default config.yml to
		// disk.
		File config = new File("plugins/ServerSpells/config.yml");
		config.delete();
		start();
		assertTrue(config.exists());
		server.join("Alex", "weatherspell.use");
		cast("Alex", "RLRL");
		List<String> bar = actionbar("Alex");
		assertEquals("§cRIGHT-???-???-???", bar.get(0));
		// The words appear as written in the config, color code included; the bar adds no code in
		// front of them, as the custom words below show.
		assertEquals("§cRIGHT-§cLEFT-???-???", bar.get(1));
		assertEquals("§cRIGHT-§cLEFT-§cRIGHT-§cLEFT", bar.get(bar.size() - 2));

		Files.write(config.toPath(), "Messages:\n  right: '§aRECHTS'\n  left: '§cLEFT'\n".getBytes(StandardCharsets.UTF_8));
		// start() builds a new server and plugin that read the rewritten file; the file is deleted
		// at the end so later runs get the default.
		start();
		server.join("Alex", "weatherspell.use");
		cast("Alex", "RL");
		assertEquals("§aRECHTS-§cLEFT-???-???", actionbar("Alex").get(1));
		config.delete();
	}

	@Test
	void rightLeftRightRightInServerModeLocksAndUnlocksBuilding() throws Exception {
		// Unlocking first keeps a lock saved by an earlier run from deciding the test.
		CONFIG_BLOCKBUILDING.unBlock();
		File vote = new File("plugins/ServerSpells/vote.yml");
		File otherPlugins = new File("plugins/VoteMe/vote.yml");
		otherPlugins.getParentFile().mkdirs();
		// This other plugin's vote.yml must still hold only its own line at the end.
		Files.write(otherPlugins.toPath(), "votes: 3\n".getBytes(StandardCharsets.UTF_8));
		server.join("Alex", "weatherspell.use", "weatherspell.togglemode");
		server.join("Bob");
		server.command("Alex", "/togglemode");
		cast("Alex", "RLRR");
		assertSaid("[Alex] " + Main.redprefix + "Es kann nun nicht mehr gebaut werden!");
		assertSaid("[Bob] " + Main.redprefix + "Es kann nun nicht mehr gebaut werden!");
		assertTrue(Files.readAllLines(vote.toPath()).contains("block: 1"));
		// While locked, Bob's placing and breaking both give true; after unlocking both give
		// false.
		assertTrue(server.block("Bob", true));
		assertTrue(server.block("Bob", false));

		cast("Alex", "RLRR");
		assertSaid("[Bob] " + Main.prefix + "Es kann nun wieder Gebaut werden!");
		assertTrue(Files.readAllLines(vote.toPath()).contains("block: 0"));
		assertFalse(server.block("Bob", true));
		assertFalse(server.block("Bob", false));
		assertEquals(Arrays.asList("votes: 3"), Files.readAllLines(otherPlugins.toPath()));
	}
}
