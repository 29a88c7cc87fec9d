/*
 * Turns a sequence of four stick clicks into a spell. The first click must be a right click, and
 * each later right or left click is recorded by adding the player's name to one of the static step
 * lists: rightone, then righttwo or lefttwo, rightthree or leftthree, and rightfour or leftfour.
 * The first click also schedules a check 60 ticks later. That check reads which lists hold the
 * name, runs the matching effect (weather, time, difficulty, game mode, block building or a server
 * shutdown countdown), then removes the name from every step list. Membership in playermode or
 * servermode is required to start, and it decides whether an effect changes only the player or the
 * world.
 */
package me.lanteria.weatherspells.LISTENER;

import java.util.ArrayList;
import java.util.List;

import me.lanteria.weatherspells.APIS.ActionBar;
import me.lanteria.weatherspells.MANAGER.CONFIG_BLOCKBUILDING;
import me.lanteria.weatherspells.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * One handler method runs every stage. For each click it passes through all of the stage blocks in
 * order, and the step lists already holding the player's name decide which block accepts the
 * click.
 */
public class STARTSPELL implements Listener {
	
	private static Main pl;

	/**
	 * Read once when the listener is built, so the left and right labels below keep their values
	 * until a new instance is created.
	 */
	FileConfiguration config = Main.plugin.getConfig();
	/**
	 * Step lists are keyed by player name and are static, so every instance shares them. rightone
	 * marks a running sequence, and the number in each name is the click position it records.
	 */
	public static List<String> rightone = new ArrayList<>();
	public static List<String> righttwo = new ArrayList<>();
	public static List<String> rightthree = new ArrayList<>();
	public static List<String> rightfour = new ArrayList<>();
	/**
	 * These labels are joined with "-" to build the action-bar trail, for example
	 * right-left-???-??? after the second click.
	 */
	String left = config.getString(".Messages.left");
	String right = config.getString(".Messages.right");
	public static List<String> lefttwo = new ArrayList<>();
	public static List<String> leftthree = new ArrayList<>();
	public static List<String> leftfour = new ArrayList<>();
	/**
	 * This class only reads servermode and playermode. A name in servermode makes weather, time
	 * and building spells act on the world, while a name in playermode limits them to the player.
	 */
	public static List<String> servermode = new ArrayList<>();
	public static List<String> playermode = new ArrayList<>();
	/**
	 * Counts down the shutdown warning. The countdown task lowers it once per second and adds 6
	 * back when it reaches zero.
	 */
	int seconds = 6;
	/**
	 * Holds the scheduler id of the repeating countdown task so that a new countdown can cancel
	 * the running one first.
	 */
	int countdown;
	
	@EventHandler
	public void onRightclickone(PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		// Stage one only begins when no sequence is running for this player, so a right click
		// during a sequence falls through to the later stage blocks instead.
		if (!rightone.contains(p.getName())) {
			if(playermode.contains(p.getName()) || servermode.contains(p.getName())) {
				if (e.hasItem()) {
					if (e.getItem().getType().equals(Material.STICK)) {
						if(e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
							// The name is added two ticks later rather than now. An immediate add
							// would make the stage-two check further down in this same call accept
							// this click as the second step.
							Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
								public void run() {
									rightone.add(p.getName());
								}
							}
							, 2);
							// Each "???" is a click still missing from the four-click sequence.
							ActionBar.sendActionbar(p.getPlayer(), right + "-???-???-???");
							p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
							// The 3*20 tick delay gives the player three seconds at the normal 20
							// ticks per second, counted from the first click, to finish all four
							// clicks.
							Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
								public void run() {
									// Without a fourth-step entry the sequence is reported as
									// cancelled, but the cleanup at the end of this run still
									// clears the partial steps.
									if(!(leftfour.contains(p.getName()) || rightfour.contains(p.getName()))) {
										ActionBar.sendActionbar(p.getPlayer(), "§c-CANCELED-");
									} else {
										ActionBar.sendActionbar(p.getPlayer(), "§a-SUCCESS-");
										p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
										// The branch comes from the fourth step first, then the
										// second, then the third. If both fourth-step lists hold
										// the name, the leftfour branch wins.
										if(leftfour.contains(p.getName())) {
											if(lefttwo.contains(p.getName())) {
												if(rightthree.contains(p.getName())) {//Right+Left+Right+Left
													if(playermode.contains(p.getName())) {
														// When the world is storming, the first cast clears
														// the player's own weather. A second cast, with the
														// weather now CLEAR, hands it back to the server
														// weather.
														if(p.getWorld().hasStorm()) {
															if(p.getPlayerWeather() != WeatherType.CLEAR) {
																p.sendMessage(Main.prefix + "Du hast dein Wetter vom §bRegen §7Befreit!");
																p.setPlayerWeather(WeatherType.CLEAR);
															} else {
																p.sendMessage(Main.prefix + "Du hast dein Wetter auf §bServer Wetter§7 gesetzt!");
																p.resetPlayerWeather();
															}
														} else {
															// In dry weather the spell mirrors the storm case:
															// the first cast gives the player rain, and a cast
															// while it is DOWNFALL returns the player to server
															// weather.
															if(p.getPlayerWeather() == WeatherType.DOWNFALL) {
																p.sendMessage(Main.prefix + "Du hast dein Wetter auf §bServer Wetter§7 gesetzt!");
																p.resetPlayerWeather();
															} else {
																p.sendMessage(Main.prefix + "Du hast dein Wetter auf §bRegen §7gesetzt!");
																p.setPlayerWeather(WeatherType.DOWNFALL);
															}
														}
													} else if(servermode.contains(p.getName())) {
														// Flips the world's storm state, so the same spell
														// both starts and ends rain for everyone in that
														// world.
														if(p.getLocation().getWorld().hasStorm()) {
															p.getWorld().setStorm(false);
															p.sendMessage(Main.prefix + "Du hast das Server Wetter von dem §bRegen Fluch §7Befreit!");
														} else {
															p.getLocation().getWorld().setStorm(true);
															p.sendMessage(Main.prefix + "Du hast das Server Wetter mit einen §bRegen Fluch §7belegt!");
														}
													} else {
														p.sendMessage(Main.redprefix + "FEHLER");
													}
												} else if(leftthree.contains(p.getName())) {//Right+Left+Left+Left
													if(playermode.contains(p.getName())) {
														// Without this permission the spell does nothing and
														// gives no message. Each cast moves the world one
														// step along PEACEFUL, EASY, NORMAL, HARD and back
														// to PEACEFUL.
														if(p.hasPermission("weatherspell.difficulty")) {
															if(p.getLocation().getWorld().getDifficulty() == Difficulty.PEACEFUL) {
																p.getLocation().getWorld().setDifficulty(Difficulty.EASY);
																p.sendMessage(Main.prefix + "Difficulty auf §bEASY §7gesetzt!");
															} else if(p.getLocation().getWorld().getDifficulty() == Difficulty.EASY) {
																p.getLocation().getWorld().setDifficulty(Difficulty.NORMAL);
																p.sendMessage(Main.prefix + "Difficulty auf §bNORMAL §7gesetzt!");
															} else if(p.getLocation().getWorld().getDifficulty() == Difficulty.NORMAL) {
																p.getLocation().getWorld().setDifficulty(Difficulty.HARD);
																p.sendMessage(Main.prefix + "Difficulty auf §bHARD §7gesetzt!");
															} else if(p.getLocation().getWorld().getDifficulty() == Difficulty.HARD) {
																p.getLocation().getWorld().setDifficulty(Difficulty.PEACEFUL);
																p.sendMessage(Main.prefix + "Difficulty auf §bPEACEFUL §7gesetzt!");
															}
														}
													} else if(servermode.contains(p.getName())) {
														// Cancelling first means a repeated cast replaces
														// the running countdown instead of starting a second
														// one, but seconds keeps whatever value the
														// cancelled countdown left.
														Bukkit.getScheduler().cancelTask(countdown);
														// Runs immediately and then every 20 ticks. Starting
														// from 6, the runs show 6, 5, 4, 3 and 2 seconds,
														// then one second, and the seventh run announces the
														// stop and schedules the shutdown.
														countdown = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.plugin, new Runnable() {
															
															public void run() {
																if (seconds != 0) {
																	seconds--;
																	// The count printed is seconds + 1 because the value
																	// has already been lowered. When it reaches zero,
																	// the singular message is used instead.
																	if (seconds == 0) {
																		for (Player player : Bukkit.getOnlinePlayers()) {
																			ActionBar.sendActionbar(player.getPlayer(),"§cDER SERVER STOPPT IN EINER SEKUNDE!");
																			player.playSound(player.getLocation(),Sound.ENTITY_PLAYER_LEVELUP,3.0F, 3.0F);
																		}
																	} else {
																		for (Player player : Bukkit.getOnlinePlayers()) {
																			ActionBar.sendActionbar(player.getPlayer(),"§cDER SERVER STOPPT IN " + (seconds + 1)	+ " SEKUNDEN!");
																			player.playSound(player.getLocation(),Sound.ENTITY_PLAYER_LEVELUP,3.0F, 3.0F);
																		}
																	}
																} else {
																	for (Player player : Bukkit.getOnlinePlayers()) {
																		ActionBar.sendActionbar(player.getPlayer(),"§cDER SERVER STOPPT JETZT!");
																		player.playSound(player.getLocation(),Sound.ENTITY_PLAYER_LEVELUP,3.0F, 3.0F);
																	}
																	// Restores the start value of 6, so any later
																	// countdown begins from six again.
																	seconds = seconds + 6;
																	
																	// The shutdown waits three ticks so the final
																	// action-bar message and sound can reach players
																	// first.
																	Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
																		public void run() {
																			Bukkit.getServer().shutdown();
																		}
																	}, 3L);
																}
															}
														}, 0L, 20L);
													} else {
														p.sendMessage(Main.redprefix + "FEHLER");
													}
												}
											} else if(righttwo.contains(p.getName())) {
												if(rightthree.contains(p.getName())) {//Right+Right+Right+Left
													if(playermode.contains(p.getName())) {
														// Passing false makes 4000 a fixed time instead of
														// an offset from world time, so the player's clock
														// stays frozen at day.
														p.setPlayerTime(4000, false);
														p.sendMessage(Main.prefix + "Du hast deine Zeit auf Tag gesetzt und Eingefroren!");
													} else if(servermode.contains(p.getName())) {
														// The caster's own fixed time is cleared first so
														// that the caster also sees the new world time.
														p.resetPlayerTime();
														p.sendMessage(Main.prefix + "Du hast die Zeit auf dieser Welt auf Tag gesetzt!");
														p.getWorld().setTime(4000);
													} else {
														p.sendMessage(Main.redprefix + "FEHLER");
													}
													// This sits outside the mode check, so every
													// right-right-right-left cast turns on thunder in
													// the caster's world, even when the FEHLER message
													// is sent.
													p.getLocation().getWorld().setThundering(true);
												} else if(leftthree.contains(p.getName())) {//Right+Right+Left+Left
													if(playermode.contains(p.getName())) {
														p.resetPlayerTime();
														// 14000 ticks is night. Passing false freezes it for
														// this player only.
														p.setPlayerTime(14000, false);
														p.sendMessage(Main.prefix + "Du hast deine Zeit auf Nacht gesetzt und Eingefroren!");
													} else if(servermode.contains(p.getName())) {
														p.sendMessage(Main.prefix + "Du hast die Zeit auf dieser Welt auf Nacht gesetzt!");
														p.getWorld().setTime(14000);
													} else {
														p.sendMessage(Main.redprefix + "FEHLER");
													}
												}
											}
										} else if(rightfour.contains(p.getName())) {
											if(lefttwo.contains(p.getName())) {
												if(rightthree.contains(p.getName())) {//Right+Left+Right+Right
													if(playermode.contains(p.getName())) {
														p.resetPlayerTime();
														p.sendMessage(Main.prefix + "Die Zeit wird von dir nicht mehr Beeinflusst!");
													} else if(servermode.contains(p.getName())) {
														// The stored "block" value is the toggle state: 1
														// means building is blocked, so this cast unblocks
														// it, and any other value blocks it.
														if(CONFIG_BLOCKBUILDING.cfg.getInt("block") == 1) {
															config.set("Blockbuild", "false");
															CONFIG_BLOCKBUILDING.unBlock();
															for(Player player : Bukkit.getOnlinePlayers()) {
																player.sendMessage(Main.prefix + "Es kann nun wieder Gebaut werden!");
																player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
															}
														} else {
															for(Player player : Bukkit.getOnlinePlayers()) {
																player.sendMessage(Main.redprefix + "Es kann nun nicht mehr gebaut werden!");
																player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
															}
															// Here players are told before the state changes,
															// while the unblock branch above changes the state
															// first.
															CONFIG_BLOCKBUILDING.Block();
														}
													} else {
														p.sendMessage(Main.redprefix + "FEHLER");
													}
												} else if(leftthree.contains(p.getName())) {//Right+Left+Left+Right
													// Game-mode spells check only this permission and
													// ignore playermode and servermode.
													if(p.hasPermission("weatherspell.gamemode")) {
														p.sendMessage(Main.prefix + "Du hast deinen Spielmodus auf §bADVENTURE §7Gesetzt!");
														p.setGameMode(GameMode.ADVENTURE);
													} else {
														p.sendMessage(Main.redprefix + "Du hast für diesen Zauberspruch keine Berechtigung!");
													}
												}
											} else if(righttwo.contains(p.getName())) {
												if(rightthree.contains(p.getName())) {//Right+Right+Right+Right
													if(p.hasPermission("weatherspell.gamemode")) {
														// Toggles between CREATIVE and SURVIVAL. Any other
														// mode, such as ADVENTURE or SPECTATOR, always
														// switches to CREATIVE.
														if(p.getGameMode() == GameMode.CREATIVE) {
															p.sendMessage(Main.prefix + "Du hast deinen Spielmodus auf §bSURVIVAL §7Gesetzt!");
															p.setGameMode(GameMode.SURVIVAL);
														} else if(p.getGameMode() == GameMode.SURVIVAL) {
															p.sendMessage(Main.prefix + "Du hast deinen Spielmodus auf §bCREATIVE §7Gesetzt!");
															p.setGameMode(GameMode.CREATIVE);
														} else {
															p.sendMessage(Main.prefix + "Du hast deinen Spielmodus auf §bCREATIVE §7Gesetzt!");
															p.setGameMode(GameMode.CREATIVE);
														}
													} else {
														p.sendMessage(Main.redprefix + "Du hast für diesen Zauberspruch keine Berechtigung!");
													}
												} else if(leftthree.contains(p.getName())) {//Right+Right+Left+Right
													if(p.hasPermission("weatherspell.gamemode")) {
														p.sendMessage(Main.prefix + "Du hast deinen Spielmodus auf §bSPECTATOR §7Gesetzt!");
														p.setGameMode(GameMode.SPECTATOR);
													} else {
														p.sendMessage(Main.redprefix + "Du hast für diesen Zauberspruch keine Berechtigung!");
													}
												}
											}
										}
									}
									// Cleanup runs on success and on cancel alike, so the next
									// right click with a stick can start a new sequence.
									if(rightone.contains(p.getName())) {
										rightone.remove(p.getName());
									}
									if(righttwo.contains(p.getName())) {
										righttwo.remove(p.getName());
									}
									if(rightthree.contains(p.getName())) {
										rightthree.remove(p.getName());
									}
									if(rightfour.contains(p.getName())) {
										rightfour.remove(p.getName());
									}
									if(lefttwo.contains(p.getName())) {
										lefttwo.remove(p.getName());
									}
									if(leftthree.contains(p.getName())) {
										leftthree.remove(p.getName());
									}
									if(leftfour.contains(p.getName())) {
										leftfour.remove(p.getName());
									}
								}
							}
							, 3*20);
						}
					}
				}
			}
		}
		// Stage two: a right click is accepted only after stage one is recorded and before any
		// second or third step exists.
		if (rightone.contains(p.getName())) {
			if (!righttwo.contains(p.getName())) {
				if(!lefttwo.contains(p.getName())) {
					if(!leftthree.contains(p.getName())) {
						if(!rightthree.contains(p.getName())) {
							if (e.hasItem()) {
								if (e.getItem().getType().equals(Material.STICK)) {
									if (e.getAction() == Action.RIGHT_CLICK_AIR|| e.getAction() == Action.RIGHT_CLICK_BLOCK) {
										ActionBar.sendActionbar(p.getPlayer(), right + "-" + right + "-???-???");
										p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
										// As at stage one, the add is delayed by two ticks so the
										// stage-three block below does not also take this click.
										// The contains guard stops a second entry if two clicks
										// land inside those ticks.
										Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
											public void run() {
												if(!righttwo.contains(p.getName())) {
													righttwo.add(p.getName());
												}
											}
										}
										, 2);
									}
								}
							}
						}
					}
				}
			}
		}
		// Stage three: a right click needs a recorded second step of either kind and no third or
		// fourth step yet.
		if (rightone.contains(p.getName())) {
			if (!rightthree.contains(p.getName())) {
				if(!leftthree.contains(p.getName())) {
					if(!leftfour.contains(p.getName())) {
						if(!rightfour.contains(p.getName())) {
							// The trail shown depends on which second step was recorded, so
							// right-right gives right-right-right-??? and right-left gives
							// right-left-right-???.
							if(lefttwo.contains(p.getName()) || righttwo.contains(p.getName())) {
								if (e.hasItem()) {
									if (e.getItem().getType().equals(Material.STICK)) {
										if(e.getAction() == Action.RIGHT_CLICK_AIR|| e.getAction() == Action.RIGHT_CLICK_BLOCK) {
											if(righttwo.contains(p.getName())) {
												ActionBar.sendActionbar(p.getPlayer(), right + "-" + right + "-" + right + "-???");
											} else if(lefttwo.contains(p.getName())) {
												ActionBar.sendActionbar(p.getPlayer(), right + "-" + left + "-" + right + "-???");
											}
											p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
											Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
												public void run() {
													if(!rightthree.contains(p.getName())) {
														rightthree.add(p.getName());
													}
												}
											}
											, 2);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Stage four: this block does not check leftfour, so a right click after a left fourth
		// step can also add rightfour. The timeout check still prefers leftfour.
		if (rightone.contains(p.getName())) {
			if (!rightfour.contains(p.getName())) {
				if(leftthree.contains(p.getName()) || rightthree.contains(p.getName())) {
					if (e.hasItem()) {
						if (e.getItem().getType().equals(Material.STICK)) {
							if (e.getAction() == Action.RIGHT_CLICK_AIR|| e.getAction() == Action.RIGHT_CLICK_BLOCK) {
								// The full four-label trail is rebuilt from the recorded second
								// and third steps, with the current right click last.
								if(lefttwo.contains(p.getName())) {
									if(lefttwo.contains(p.getName())) {
										if(rightthree.contains(p.getName())) {
											ActionBar.sendActionbar(p.getPlayer(), right + "-" + left + "-" + right + "-" + right);
										} else if(leftthree.contains(p.getName())) {
											ActionBar.sendActionbar(p.getPlayer(), right + "-" + left + "-" + left + "-" + right);
										} else {
											ActionBar.sendActionbar(p.getPlayer(), "§aERROR");
										}
									}
								} else if(righttwo.contains(p.getName())) {
									if(rightthree.contains(p.getName())) {
										ActionBar.sendActionbar(p.getPlayer(), right + "-" + right + "-" + right + "-" + right);
									} else if(leftthree.contains(p.getName())) {
										ActionBar.sendActionbar(p.getPlayer(), right + "-" + right + "-" + left + "-" + right);
									} else {
										ActionBar.sendActionbar(p.getPlayer(), "§cERROR");
									}
								}
								p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
								// rightfour is the entry that the three-second check reads to
								// choose among the right-ending spells.
								Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
									public void run() {
										if(!rightfour.contains(p.getName())) {
											rightfour.add(p.getName());
										}
									}
								}
								, 2);
							}
						}
					}
				}
			}
		}
		
		// Left-click stage two: like the right-click version, it needs rightone and no second or
		// third step, and it records lefttwo.
		if (rightone.contains(p.getName())) {
			if (!lefttwo.contains(p.getName())) {
				if(!righttwo.contains(p.getName())) {
					if(!leftthree.contains(p.getName())) {
						if(!rightthree.contains(p.getName())) {
							if (e.hasItem()) {
								if (e.getItem().getType().equals(Material.STICK)) {
									// Only left clicks reach here, so one click can feed either
									// the right-click blocks or the left-click blocks, never both.
									if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) {
										ActionBar.sendActionbar(p.getPlayer(), right + "-" + left + "-???-???");
										p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
										Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
											public void run() {
												if(!lefttwo.contains(p.getName())) {
													lefttwo.add(p.getName());
												}
											}
										}
										, 2);
									}
								}
							}
						}
					}
				}
			}
		}
		// Left-click stage three needs a second step and no leftthree or fourth step. It does not
		// check rightthree, so a left click after a right third step can also pass here.
		if (rightone.contains(p.getName())) {
			if (!leftthree.contains(p.getName())) {
				if(!leftfour.contains(p.getName())) {
					if(!rightfour.contains(p.getName())) {
						if(lefttwo.contains(p.getName()) || righttwo.contains(p.getName())) {
							if (e.hasItem()) {
								if (e.getItem().getType().equals(Material.STICK)) {
									if (e.getAction() == Action.LEFT_CLICK_AIR|| e.getAction() == Action.LEFT_CLICK_BLOCK) {
										if(righttwo.contains(p.getName())) {
											ActionBar.sendActionbar(p.getPlayer(), right + "-" + right + "-" + left + "-???");
										} else if(lefttwo.contains(p.getName())) {
											ActionBar.sendActionbar(p.getPlayer(), right + "-" + left + "-" + left + "-???");
										}
										p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
										Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
											public void run() {
												if(!leftthree.contains(p.getName())) {
													leftthree.add(p.getName());
												}
											}
										}
										, 2);
									}
								}
							}
						}
					}
				}
			}
		}
		// Left-click stage four: leftfour is what the timeout check reads first, so a sequence
		// ending in a left click picks from the left-ending spells.
		if (rightone.contains(p.getName())) {
			if (!leftfour.contains(p.getName())) {
				if(leftthree.contains(p.getName()) || rightthree.contains(p.getName())) {
					if (e.hasItem()) {
						if (e.getItem().getType().equals(Material.STICK)) {
							if (e.getAction() == Action.LEFT_CLICK_AIR|| e.getAction() == Action.LEFT_CLICK_BLOCK) {
								if(lefttwo.contains(p.getName())) {
									if(lefttwo.contains(p.getName())) {
										if(rightthree.contains(p.getName())) {
											ActionBar.sendActionbar(p.getPlayer(), right + "-" + left + "-" + right + "-" + left);
										} else if(leftthree.contains(p.getName())) {
											ActionBar.sendActionbar(p.getPlayer(), right + "-" + left + "-" + left + "-" + left);
										} else {
											ActionBar.sendActionbar(p.getPlayer(), "§aERROR");
										}
									}
								} else if(righttwo.contains(p.getName())) {
									if(rightthree.contains(p.getName())) {
										ActionBar.sendActionbar(p.getPlayer(), right + "-" + right + "-" + right + "-" + left);
									} else if(leftthree.contains(p.getName())) {
										ActionBar.sendActionbar(p.getPlayer(), right + "-" + right + "-" + left + "-" + left);
									} else {
										ActionBar.sendActionbar(p.getPlayer(), "§cERROR");
									}
								}
								p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
								// Delayed two ticks like the other steps. Nothing later in this
								// handler reads leftfour, so here the delay only keeps the order
								// matching the earlier stages.
								Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
									public void run() {
										if(!leftfour.contains(p.getName())) {
											leftfour.add(p.getName());
										}
									}
								}
								, 2);
							}
						}
					}
				}
			}
		}
	}
}
