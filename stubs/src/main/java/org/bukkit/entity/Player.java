// Stand-in for the Bukkit API (not the real server): only the members that the plug-ins call.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	Player getPlayer();

	World getWorld();

	Location getLocation();

	void playSound(Location location, Sound sound, float volume, float pitch);

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	WeatherType getPlayerWeather();

	void setPlayerWeather(WeatherType type);

	void resetPlayerWeather();

	/** With relative false the player's time stands still at time. */
	void setPlayerTime(long time, boolean relative);

	long getPlayerTime();

	void resetPlayerTime();

	Spigot spigot();

	class Spigot {

		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			throw new UnsupportedOperationException("Not supported yet.");
		}
	}
}
