/*
 * Uses the shared join, click and tick helpers to check how the action bar builds up during a cast
 * and what R-L-R-R does after /togglemode.
 */
package me.lanteria.weatherspells;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.lanteria.weatherspells.Main.Main;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** What only 001 does: fixed click words, and R-L-R-R resets the own time in both modes. */
class Part001Test extends ServerTest {

	/**
	 * Each click fills one slot and ??? stands for clicks still to come; the full combination is
	 * second last, since the result follows it.
	 */
	@Test
	void theActionBarFollowsEachClick() {
		server.join("Alex", "weatherspell.use");
		cast("Alex", "RLRL");
		List<String> bar = actionbar("Alex");
		assertEquals("§cRIGHT-???-???-???", bar.get(0));
		assertEquals("§cRIGHT-LEFT-???-???", bar.get(1));
		assertEquals("§cRIGHT-LEFT-RIGHT-???", bar.get(2));
		assertEquals("§cRIGHT-LEFT-RIGHT-LEFT", bar.get(bar.size() - 2));
	}

	@Test
	void ownTimeIsResetInServerModeToo() {
		Player alex = server.join("Alex", "weatherspell.use", "weatherspell.togglemode");
		// The own time is fixed at 9000 first, so a reset to 0 must come from the spell.
		alex.setPlayerTime(9000, false);
		server.command("Alex", "/togglemode");
		cast("Alex", "RLRR");
		assertSaid("[Alex] " + Main.prefix + "Die Zeit wird von dir nicht mehr Beeinflusst!");
		assertTrue(server.status("Alex").endsWith("playertime=0"));
	}
}
