// Stand-in for a Bukkit/Spigot server (not the real server): runs one plug-in for the console and the tests.
package standin;

import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.WeatherType;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The server with its one world and its plug-in manager. The console and the tests drive it through
 * the same calls: join, command, click, block, tick and status. Every line it prints is kept in lines.
 */
public final class StandInServer implements Server, PluginManager {

	public final List<String> lines = new ArrayList<>();
	private final PrintStream out;
	private final StandInWorld world = new StandInWorld();
	private final StandInScheduler scheduler = new StandInScheduler();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}

		@Override
		public void sendMessage(String message) {
			print("[console] " + message);
		}
	};
	private boolean running = true;

	interface Step {
		void run() throws Exception;
	}

	public StandInServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Reads plugin.yml through the loader, creates the main class and enables it, as a server does. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			if (in == null) {
				throw new IllegalArgumentException("The plug-in holds no plugin.yml");
			}
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		if (declared != null) {
			for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
				Object usage = command.getValue() == null ? null : command.getValue().get("usage");
				commands.put(command.getKey().toLowerCase(), new PluginCommand(command.getKey(), (String) usage));
			}
		}
		JavaPlugin plugin = loader.loadClass((String) description.get("main")).asSubclass(JavaPlugin.class).newInstance();
		plugin.init(this, (String) description.get("name"), commands, loader);
		plugin.onEnable();
		return plugin;
	}

	/** A player joins with those permissions, holding a stick. */
	public Player join(String name, String... permissions) {
		Player player = new StandInPlayer(this, name, new HashSet<>(Arrays.asList(permissions)), world);
		players.put(name, player);
		callEvent(new PlayerJoinEvent(player));
		return player;
	}

	/** The player types a line such as "/wshelp 2". */
	public void command(String name, String line) {
		Player player = player(name);
		String[] words = line.trim().substring(1).split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			player.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		safely(() -> command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length)));
	}

	/** The player right- or left-clicks the air, with the stick or an empty hand. */
	public void click(String name, boolean right, boolean stick) {
		callEvent(new PlayerInteractEvent(player(name), right ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR,
				stick ? new ItemStack(Material.STICK) : null));
	}

	/** The player places or breaks a block; true when a listener cancelled it. */
	public boolean block(String name, boolean place) {
		BlockEvent event = place ? new BlockPlaceEvent(player(name)) : new BlockBreakEvent(player(name));
		callEvent(event);
		return event.isCancelled();
	}

	/** Runs that many ticks, fewer when the server stops. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks && running; i++) {
			scheduler.tick(this);
		}
	}

	public String status(String name) {
		Player player = player(name);
		WeatherType weather = player.getPlayerWeather();
		return "[status] storm=" + world.hasStorm() + " thundering=" + world.isThundering() + " time=" + world.getTime()
				+ " difficulty=" + world.getDifficulty() + " " + name + ": gamemode=" + player.getGameMode() + " weather="
				+ (weather == null ? "world" : weather) + " playertime=" + player.getPlayerTime();
	}

	public boolean isRunning() {
		return running;
	}

	public Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("No player " + name + " is online");
		}
		return player;
	}

	void print(String line) {
		lines.add(line);
		out.println(line);
	}

	/** Runs plug-in code; what it throws is reported and the server goes on, as a server does. */
	void safely(Step step) {
		try {
			step.run();
		} catch (InvocationTargetException e) {
			report(e.getCause());
		} catch (Exception e) {
			report(e);
		}
	}

	private void report(Throwable error) {
		print("[console] Error in the plug-in: " + error);
		error.printStackTrace();
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				handlers.add(new SimpleEntry<>(listener, method));
			}
		}
	}

	@Override
	public void callEvent(Event event) {
		for (SimpleEntry<Listener, Method> handler : handlers) {
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
				safely(() -> handler.getValue().invoke(handler.getKey(), event));
			}
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public StandInScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableCollection(players.values());
	}

	@Override
	public void shutdown() {
		if (running) {
			running = false;
			print("[console] Stopping the server");
		}
	}
}
