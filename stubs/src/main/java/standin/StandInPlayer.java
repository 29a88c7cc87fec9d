// Stand-in for a Bukkit/Spigot server (not the real server): runs one plug-in for the console and the tests.
package standin;

import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.World;
import org.bukkit.entity.Player;

/** An online player; what reaches the player is printed by the server, a line each. */
final class StandInPlayer implements Player {

	private final StandInServer server;
	private final String name;
	private final Set<String> permissions;
	private final World world;
	private GameMode gameMode = GameMode.SURVIVAL;
	private WeatherType weather;
	private Long time;
	private boolean relative;
	private final Spigot spigot = new Spigot() {
		@Override
		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			String where = position == ChatMessageType.ACTION_BAR ? " actionbar" : "";
			server.print("[" + name + where + "] " + BaseComponent.toLegacyText(components));
		}
	};

	StandInPlayer(StandInServer server, String name, Set<String> permissions, World world) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
		this.world = world;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	@Override
	public Player getPlayer() {
		return this;
	}

	@Override
	public World getWorld() {
		return world;
	}

	@Override
	public Location getLocation() {
		return new Location(world);
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.print("[" + name + " sound] " + sound);
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	/** Null while the player sees the world's weather. */
	@Override
	public WeatherType getPlayerWeather() {
		return weather;
	}

	@Override
	public void setPlayerWeather(WeatherType type) {
		weather = type;
	}

	@Override
	public void resetPlayerWeather() {
		weather = null;
	}

	@Override
	public void setPlayerTime(long time, boolean relative) {
		this.time = time;
		this.relative = relative;
	}

	/** The own time: fixed, an offset to the world's, or after a reset the world's. */
	@Override
	public long getPlayerTime() {
		if (time == null) {
			return world.getTime();
		}
		return relative ? world.getTime() + time : time;
	}

	@Override
	public void resetPlayerTime() {
		time = null;
	}

	@Override
	public Spigot spigot() {
		return spigot;
	}
}
