// Stand-in for a Bukkit/Spigot server (not the real server): runs one plug-in for the console and the tests.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * java -jar stubs.jar PLUGIN.jar: loads the plug-in from its jar, then reads lines from standard input
 * until "stop", the end of input or a shutdown: "join NAME [PERMISSION...]", "NAME /COMMAND [ARGS...]",
 * "NAME right|left [none]", "NAME place|break", "wait TICKS", "status NAME".
 */
public final class Console {

	private Console() {
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		if (args.length != 1) {
			out.println("Usage: java -jar stubs.jar PLUGIN.jar");
			System.exit(2);
		}
		StandInServer server = new StandInServer(out);
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Console.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (server.isRunning() && (line = in.readLine()) != null) {
			String[] words = line.trim().split("\\s+");
			try {
				run(server, line.trim(), words);
			} catch (IllegalArgumentException e) {
				out.println("[console] " + e.getMessage());
			}
		}
		server.shutdown();
	}

	private static void run(StandInServer server, String line, String[] words) {
		String first = words[0];
		String second = words.length > 1 ? words[1] : "";
		if (first.isEmpty()) {
			return;
		} else if (first.equals("stop")) {
			server.shutdown();
		} else if (first.equals("join") && !second.isEmpty()) {
			server.join(second, Arrays.copyOfRange(words, 2, words.length));
		} else if (first.equals("wait")) {
			server.tick(Integer.parseInt(second));
		} else if (first.equals("status")) {
			server.print(server.status(second));
		} else if (second.startsWith("/")) {
			server.command(first, line.substring(first.length()));
		} else if (second.equals("right") || second.equals("left")) {
			server.click(first, second.equals("right"), !(words.length > 2 && words[2].equals("none")));
		} else if (second.equals("place") || second.equals("break")) {
			boolean cancelled = server.block(first, second.equals("place"));
			server.print("[console] " + first + " " + second + (cancelled ? ": cancelled" : ": done"));
		} else {
			throw new IllegalArgumentException("Unknown input: " + line);
		}
	}
}
