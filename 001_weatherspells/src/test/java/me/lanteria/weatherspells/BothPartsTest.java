/*
 * Drives the plugin through the server's join, command, click and tick calls and checks the chat,
 * action bar, sound and status lines it records. Permissions are given at join. /spell and
 * /togglemode move names between the static playermode and servermode sets. A spell is four R/L
 * stick clicks whose effect depends on which set holds the caster. Each cast ends with a 60-tick
 * wait, so a test checks results only after the clicks' window has passed.
 */
package me.lanteria.weatherspells;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import me.lanteria.weatherspells.LISTENER.STARTSPELL;
import me.lanteria.weatherspells.Main.Main;

import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.WeatherType;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** What both parts do alike; 002 compiles this file too. */
class BothPartsTest extends ServerTest {

	/**
	 * Every permission the commands and spells check; joining with all of them lets a test reach
	 * the gamemode and difficulty spells, which refuse a player who has only weatherspell.use.
	 */
	static final String[] ALL = { "weatherspell.use", "weatherspell.help", "weatherspell.toggleonoff",
			"weatherspell.togglemode", "weatherspell.gamemode", "weatherspell.difficulty" };

	@Test
	void startRegistersCommandsAndSaysLoaded() {
		assertSaid("[console] " + Main.prefixfull + "Plugin erfolgreich Geladen!");
		for (String command : Arrays.asList("togglemode", "spell", "wshelp")) {
			assertNotNull(Main.plugin.getCommand(command));
		}
	}

	@Test
	void helpShowsThePageAskedFor() {
		server.join("Alex", "weatherspell.help");
		server.command("Alex", "/wshelp 3");
		// Page 3 of 5: the header shows the page asked for and the total, then the plugin's name
		// and that page's click combinations.
		assertSaid("[Alex] §7----[§b3/5§7]----");
		assertSaid("[Alex] §7Hilfe für §b" + Main.plugin.getName());
		assertSaid("[Alex] §bRECHTS-RECHTS-LINKS-LINKS");
		// Only the first argument picks the page; the extra 2 is ignored and page 1 is shown.
		server.command("Alex", "/wshelp 1 2");
		assertSaid("[Alex] §7----[§b1/5§7]----");
	}

	@Test
	void helpSendsUsageForAnotherPageAndRefusesWithoutPermission() {
		server.join("Alex", "weatherspell.help");
		server.join("Bob");
		// 6 is outside 1-5, so the executor returns false and the command sends plugin.yml's usage
		// with <command> replaced by the label.
		server.command("Alex", "/wshelp 6");
		assertSaid("[Alex] /wshelp [1-5]");
		server.command("Bob", "/wshelp");
		assertSaid("[Bob] " + Main.redprefix + "Du hast für diesen Command keine Berechtigung!");
		assertFalse(server.lines.stream().anyMatch(line -> line.startsWith("[Bob] §7----")));
	}

	@Test
	void spellSwitchesTheWandOffAndOn() {
		server.join("Alex", "weatherspell.use", "weatherspell.toggleonoff");
		// Joining with weatherspell.use already turns the wand on, so the first /spell switches it
		// off.
		server.command("Alex", "/spell");
		assertSaid("[Alex] " + Main.prefix + "Zauberstab Deaktiviert!");
		cast("Alex", "RLRL");
		assertTrue(actionbar("Alex").isEmpty());
		server.command("Alex", "/spell");
		assertSaid("[Alex] " + Main.prefix + "Zauberstab Aktiviert!");
		// The wand being on is the same as the name being in playermode.
		assertTrue(STARTSPELL.playermode.contains("Alex"));
	}

	@Test
	void togglemodeSwitchesPlayerAndServerMode() {
		server.join("Alex", "weatherspell.togglemode");
		// The first switch ends in player mode, the next two go to server mode and back, and the
		// name is in only one set each time.
		server.command("Alex", "/togglemode");
		assertTrue(STARTSPELL.playermode.contains("Alex"));
		server.command("Alex", "/togglemode");
		assertTrue(STARTSPELL.servermode.contains("Alex") && !STARTSPELL.playermode.contains("Alex"));
		server.command("Alex", "/togglemode");
		assertSaid("[Alex] " + Main.prefix + "Player mode");
		assertTrue(STARTSPELL.playermode.contains("Alex") && !STARTSPELL.servermode.contains("Alex"));
	}

	@Test
	void commandsRefuseWithoutPermission() {
		server.join("Bob");
		server.command("Bob", "/spell");
		server.command("Bob", "/togglemode");
		assertEquals(2, server.lines.stream()
				.filter(line -> line.equals("[Bob] " + Main.redprefix + "Du hast für diesen Command keine Berechtigung!")).count());
		// Neither a refusal nor joining without weatherspell.use puts Bob into either set.
		assertTrue(STARTSPELL.playermode.isEmpty() && STARTSPELL.servermode.isEmpty());
	}

	@Test
	void joinStartsInPlayerModeAndDropsServerMode() {
		// A name left in servermode before joining is dropped at join, so a session starts in
		// player mode.
		STARTSPELL.servermode.add("Alex");
		server.join("Alex", "weatherspell.use");
		server.join("Bob");
		assertTrue(STARTSPELL.playermode.contains("Alex") && !STARTSPELL.servermode.contains("Alex"));
		assertFalse(STARTSPELL.playermode.contains("Bob"));
		server.join("Alex", "weatherspell.use", "weatherspell.toggleonoff");
		server.command("Alex", "/spell");
		assertFalse(STARTSPELL.playermode.contains("Alex"));
	}

	@Test
	void wandCastsAfterFourClicks() {
		server.join("Alex", "weatherspell.use");
		cast("Alex", "RLRL");
		// The last action bar text of a cast is its result; the texts before it show the clicks.
		assertEquals("§a-SUCCESS-", actionbar("Alex").get(actionbar("Alex").size() - 1));
		assertSaid("[Alex sound] ENTITY_PLAYER_LEVELUP");
		assertSaid("[Alex] " + Main.prefix + "Du hast dein Wetter auf §bRegen §7gesetzt!");
		assertEquals(WeatherType.DOWNFALL, server.player("Alex").getPlayerWeather());
	}

	@ParameterizedTest
	@CsvSource({
			"RLRL, Du hast dein Wetter auf §bRegen §7gesetzt!, weather=DOWNFALL",
			"RLLL, Difficulty auf §bNORMAL §7gesetzt!, difficulty=NORMAL",
			"RRRL, Du hast deine Zeit auf Tag gesetzt und Eingefroren!, playertime=4000",
			"RRLL, Du hast deine Zeit auf Nacht gesetzt und Eingefroren!, playertime=14000",
			"RLRR, Die Zeit wird von dir nicht mehr Beeinflusst!, playertime=0",
			"RLLR, Du hast deinen Spielmodus auf §bADVENTURE §7Gesetzt!, gamemode=ADVENTURE",
			"RRRR, Du hast deinen Spielmodus auf §bCREATIVE §7Gesetzt!, gamemode=CREATIVE",
			"RRLR, Du hast deinen Spielmodus auf §bSPECTATOR §7Gesetzt!, gamemode=SPECTATOR" })
	void spellsInPlayerMode(String clicks, String message, String result) {
		// Fixing the own time at 9000 first means each time spell shows a change, and the reset to
		// 0 by R-L-R-R can't pass by chance.
		server.join("Alex", ALL).setPlayerTime(9000, false);
		cast("Alex", clicks);
		assertSaid("[Alex] " + Main.prefix + message);
		assertTrue(server.status("Alex").contains(result), server.status("Alex"));
	}

	@ParameterizedTest
	@CsvSource({
			"RLRL, Du hast das Server Wetter mit einen §bRegen Fluch §7belegt!, storm=true",
			"RRRL, Du hast die Zeit auf dieser Welt auf Tag gesetzt!, thundering=true time=4000",
			"RRLL, Du hast die Zeit auf dieser Welt auf Nacht gesetzt!, time=14000" })
	void spellsInServerMode(String clicks, String message, String result) {
		server.join("Alex", ALL);
		// Alex starts in player mode through weatherspell.use; one /togglemode moves him to server
		// mode, where the same clicks act on the world.
		server.command("Alex", "/togglemode");
		cast("Alex", clicks);
		assertSaid("[Alex] " + Main.prefix + message);
		assertTrue(server.status("Alex").contains(result), server.status("Alex"));
	}

	@Test
	void serverStopCountsDownToEveryPlayerThenShutsDown() {
		server.join("Alex", ALL);
		server.join("Bob");
		server.command("Alex", "/togglemode");
		// In server mode R-L-L-L starts a countdown to shutdown instead of changing the
		// difficulty.
		cast("Alex", "RLLL");
		assertTrue(server.isRunning());
		// 200 ticks, ten seconds at 20 ticks a second, cover the whole countdown; its lines reach
		// every online player's action bar, including Bob's, who has no permission.
		server.tick(200);
		assertSaid("[Bob actionbar] §cDER SERVER STOPPT IN 5 SEKUNDEN!");
		assertSaid("[Bob actionbar] §cDER SERVER STOPPT IN EINER SEKUNDE!");
		assertSaid("[Alex actionbar] §cDER SERVER STOPPT JETZT!");
		assertFalse(server.isRunning());
	}

	@Test
	void aSpellNeedsAllFourClicksWithinSixtyTicks() {
		server.join("Alex", ALL);
		cast("Alex", "RL");
		// These four clicks come at ticks 0, 5, 55 and 60 counted from the first, so the last one
		// is 60 ticks late, which the test expects to cancel the spell.
		server.click("Alex", true, true);
		server.tick(5);
		server.click("Alex", false, true);
		server.tick(50);
		server.click("Alex", true, true);
		server.tick(5);
		server.click("Alex", false, true);
		server.tick(60);
		assertEquals(2, actionbar("Alex").stream().filter(text -> text.equals("§c-CANCELED-")).count());
		assertFalse(server.lines.stream().anyMatch(line -> line.startsWith("[Alex] ")));
		assertNull(server.player("Alex").getPlayerWeather());
	}

	@Test
	void anEmptyHandDoesNothing() {
		server.join("Alex", ALL);
		// A right click with nothing in the hand; 80 ticks outlast the 60-tick window, yet no text
		// appears, not even a cancel.
		server.click("Alex", true, false);
		server.tick(80);
		assertTrue(actionbar("Alex").isEmpty());
	}

	@Test
	void theClicksAreClearedAfterEachCast() {
		server.join("Alex", ALL);
		cast("Alex", "RLRL");
		// All seven shared click lists are empty after the cast, so one cast's clicks can't carry
		// into the next.
		for (List<String> clicks : Arrays.asList(STARTSPELL.rightone, STARTSPELL.righttwo, STARTSPELL.rightthree,
				STARTSPELL.rightfour, STARTSPELL.lefttwo, STARTSPELL.leftthree, STARTSPELL.leftfour)) {
			assertTrue(clicks.isEmpty());
		}
		cast("Alex", "RRRR");
		assertEquals(GameMode.CREATIVE, server.player("Alex").getGameMode());
		assertEquals(WeatherType.DOWNFALL, server.player("Alex").getPlayerWeather());
	}

	@Test
	void ownWeatherFollowsTheWorldsStorm() {
		Player alex = server.join("Alex", ALL);
		cast("Alex", "RLRL");
		cast("Alex", "RLRL");
		assertSaid("[Alex] " + Main.prefix + "Du hast dein Wetter auf §bServer Wetter§7 gesetzt!");
		assertNull(alex.getPlayerWeather());
		// With the world storming, the same spell sets the own weather to CLEAR instead of rain.
		alex.getWorld().setStorm(true);
		cast("Alex", "RLRL");
		assertEquals(WeatherType.CLEAR, alex.getPlayerWeather());
		cast("Alex", "RLRL");
		assertNull(alex.getPlayerWeather());
		server.command("Alex", "/togglemode");
		cast("Alex", "RLRL");
		assertSaid("[Alex] " + Main.prefix + "Du hast das Server Wetter von dem §bRegen Fluch §7Befreit!");
		assertFalse(alex.getWorld().hasStorm());
	}

	@Test
	void difficultyGoesRoundAndNeedsItsPermission() {
		Player alex = server.join("Alex", ALL);
		// After HARD the difficulty goes round to PEACEFUL.
		alex.getWorld().setDifficulty(Difficulty.HARD);
		cast("Alex", "RLLL");
		assertEquals(Difficulty.PEACEFUL, alex.getWorld().getDifficulty());
		Player bob = server.join("Bob", "weatherspell.use");
		cast("Bob", "RLLL");
		assertEquals(Difficulty.PEACEFUL, bob.getWorld().getDifficulty());
	}

	@Test
	void gamemodeSpellsNeedTheirPermission() {
		Player alex = server.join("Alex", ALL);
		alex.setGameMode(GameMode.CREATIVE);
		// From CREATIVE, R-R-R-R sets SURVIVAL, so the spell switches back rather than setting
		// CREATIVE again.
		cast("Alex", "RRRR");
		assertEquals(GameMode.SURVIVAL, alex.getGameMode());
		Player bob = server.join("Bob", "weatherspell.use");
		for (String clicks : Arrays.asList("RRRR", "RLLR", "RRLR")) {
			cast("Bob", clicks);
		}
		// Each of the three gamemode spells refuses once with the spell refusal text, which
		// differs from the command one.
		assertEquals(3, server.lines.stream()
				.filter(line -> line.equals("[Bob] " + Main.redprefix + "Du hast für diesen Zauberspruch keine Berechtigung!")).count());
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
	}
}
