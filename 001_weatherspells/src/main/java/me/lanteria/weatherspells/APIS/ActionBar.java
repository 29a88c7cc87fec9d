package me.lanteria.weatherspells.APIS;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class ActionBar {

	/**
	 * Shows the text, § color codes included, on the player's action bar above the hotbar.
	 */
	public static void sendActionbar(Player player, String text) {
		player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(text));
	}
}
