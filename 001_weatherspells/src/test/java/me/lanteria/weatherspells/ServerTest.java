package me.lanteria.weatherspells;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import me.lanteria.weatherspells.LISTENER.STARTSPELL;

import org.junit.jupiter.api.BeforeEach;

import standin.StandInServer;

/**
 * Starts the part on the stand-in server from its plugin.yml, as a server does, and drives it with the
 * console's calls. Shared by both parts: 002 compiles this folder too.
 */
abstract class ServerTest {

	StandInServer server;

	@BeforeEach
	void start() throws Exception {
		STARTSPELL.playermode.clear();
		STARTSPELL.servermode.clear();
		server = new StandInServer(new PrintStream(new ByteArrayOutputStream()));
		server.load(getClass().getClassLoader());
	}

	/** Clicks with the stick, R or L, five ticks apart, then waits the 60 ticks of the spell. */
	void cast(String name, String clicks) {
		for (char click : clicks.toCharArray()) {
			server.click(name, click == 'R', true);
			server.tick(5);
		}
		server.tick(60);
	}

	void assertSaid(String line) {
		assertTrue(server.lines.contains(line), () -> "no line " + line + " in:\n" + String.join("\n", server.lines));
	}

	List<String> actionbar(String name) {
		String start = "[" + name + " actionbar] ";
		return server.lines.stream().filter(line -> line.startsWith(start)).map(line -> line.substring(start.length()))
				.collect(Collectors.toList());
	}
}
