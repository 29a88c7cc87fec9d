/*
 * Turns clicks with a stick into four-step spells for players who are listed in playermode or
 * servermode. One event handler moves each player through static name lists. The opening right
 * click starts a sequence and schedules its evaluation sixty ticks later, and each later right or
 * left click puts the player into the list for the next step. Each step is recorded two ticks
 * late, so that one click advances only one step. The delayed evaluation reads the four-step
 * pattern, changes weather, time, difficulty or game mode, or starts a server shutdown countdown,
 * and then clears all seven progress lists.
 */
package me.lanteria.weatherspells.LISTENER;

import java.util.ArrayList;
import java.util.List;

import me.lanteria.weatherspells.APIS.ActionBar;
import me.lanteria.weatherspells.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Listener whose progress and mode lists are static and keyed by player name, so every instance
 * shares them; the countdown fields below belong to each instance.
 */
public class STARTSPELL implements Listener{

	private static Main pl;
	// click sequence progress per player name: first click is always right, then right/left for clicks two to four
	public static List<String> rightone = new ArrayList<String>();
	public static List<String> righttwo = new ArrayList<String>();
	public static List<String> rightthree = new ArrayList<String>();
	public static List<String> rightfour = new ArrayList<String>();
	public static List<String> lefttwo = new ArrayList<String>();
	public static List<String> leftthree = new ArrayList<String>();
	public static List<String> leftfour = new ArrayList<String>();
	/**
	 * Mode lists: a player in playermode casts on their own view, and a player in servermode casts
	 * on the world or the server. A player in neither list cannot start a sequence, because the
	 * first-click check requires one of them.
	 */
	public static List<String> servermode = new ArrayList<String>();
	public static List<String> playermode = new ArrayList<String>();
	/**
	 * Seconds left in the shutdown countdown. The countdown lowers it to zero and then adds six
	 * back, and the value is shared by every cast that goes through this listener instance.
	 */
	int seconds = 6;
	/**
	 * Scheduler task id of the last shutdown countdown, kept so that a later cast can cancel it
	 * before starting another.
	 */
	int countdown;


	/**
	 * Runs the stage blocks below one after another on every interact event. Each block tests the
	 * player's progress lists, whether a stick is held and which side was clicked. It then shows
	 * the pattern so far, plays a sound and schedules the next list entry.
	 */
	@EventHandler
	public void onRightclickone(PlayerInteractEvent e) {
			Player p = e.getPlayer();
			    // First click: a sequence starts only when rightone does not yet hold the name, so
			    // later right clicks inside the three-second window do not restart it.
			    if (rightone.contains(p.getName()) == false) {
			    	if (playermode.contains(p.getName()) || servermode.contains(p.getName())) {
			    	    if (e.hasItem()) {
							if (e.getItem().getType().equals(Material.STICK)) {
							     if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
						    	   // rightone is filled two ticks later instead of now because the
						    	   // blocks further down in this same handler test rightone.
						    	   // Adding it at once would let this single click also count as
						    	   // the second RIGHT.
						    	   Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
									public void run() {
									rightone.add(p.getName());
								  }}, 2L);
								  ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-???-???-???");
				    	      	  p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
									 // after three seconds the entered combination is cast and the sequence is reset
									 Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
										public void run() {
											// Something is cast only when a fourth click was
											// recorded, either left or right. With fewer clicks
											// the CANCELED branch runs instead, and both paths
											// clear the lists afterwards.
											if (leftfour.contains(p.getName()) || rightfour.contains(p.getName())) {
											ActionBar.sendActionbar(p.getPlayer(), "§a-SUCCESS-");
										    p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
												// Fourth click left: the second and third clicks
												// choose the spell. RIGHT-LEFT-RIGHT-LEFT toggles
												// rain, RIGHT-LEFT-LEFT-LEFT changes difficulty or
												// shuts down, RIGHT-RIGHT-RIGHT-LEFT sets day and
												// RIGHT-RIGHT-LEFT-LEFT sets night.
												if (leftfour.contains(p.getName())) {
														if (lefttwo.contains(p.getName())) {
														     if (rightthree.contains(p.getName())) {
																  // Playermode changes only the caster's own weather.
																  // While the world is storming, the cast swaps
																  // between a personal clear sky and the server
																  // weather; while it is dry, it swaps between
																  // personal rain and the server weather.
																  if (playermode.contains(p.getName())) {
																	  if (p.getWorld().hasStorm()) {
																	   if (p.getPlayerWeather() != WeatherType.CLEAR) {
																		   p.sendMessage(Main.prefix + "Du hast dein Wetter vom §bRegen §7Befreit!");
																		   p.setPlayerWeather(WeatherType.CLEAR);
																	       } else {
																		   p.sendMessage(Main.prefix + "Du hast dein Wetter auf §bServer Wetter§7 gesetzt!");
																		   p.resetPlayerWeather();
																	     }
																	   } else if (p.getPlayerWeather() == WeatherType.DOWNFALL) {
																	        p.sendMessage(Main.prefix + "Du hast dein Wetter auf §bServer Wetter§7 gesetzt!");
																			     p.resetPlayerWeather();
																			   } else {
																		 p.sendMessage(Main.prefix + "Du hast dein Wetter auf §bRegen §7gesetzt!");
																		 p.setPlayerWeather(WeatherType.DOWNFALL);
															    		}
																  } else if (servermode.contains(p.getName())) {
																		       // Servermode flips the storm flag of the caster's
																		       // world, so the change reaches every player there.
																		       if (p.getLocation().getWorld().hasStorm()) {
																		    	p.getWorld().setStorm(false);
																		    p.sendMessage(Main.prefix + "Du hast das Server Wetter von dem §bRegen Fluch §7Befreit!");
																	         } else {
																	       p.getLocation().getWorld().setStorm(true);
																	    p.sendMessage(Main.prefix + "Du hast das Server Wetter mit einen §bRegen Fluch §7belegt!");
																	}
														      	    	  } else {
																  // Reached when the caster is in neither mode list by
																  // the time the evaluation runs.
																  p.sendMessage(Main.redprefix + "FEHLER");
															}
														} else if (leftthree.contains(p.getName())) {
													         if (playermode.contains(p.getName())) {
																 // Difficulty cycles PEACEFUL, EASY, NORMAL, HARD and
																 // back to PEACEFUL for the caster's world. Without
																 // the weatherspell.difficulty permission nothing
																 // happens and no message is sent.
																 if (p.hasPermission("weatherspell.difficulty")) {
																     if (p.getLocation().getWorld().getDifficulty() == Difficulty.PEACEFUL) {
																  	         p.getLocation().getWorld().setDifficulty(Difficulty.EASY);
																		     p.sendMessage(Main.prefix + "Difficulty auf §bEASY §7gesetzt!");
																		 } else if (p.getLocation().getWorld().getDifficulty() == Difficulty.EASY) {
																	         p.getLocation().getWorld().setDifficulty(Difficulty.NORMAL);
																	         p.sendMessage(Main.prefix + "Difficulty auf §bNORMAL §7gesetzt!");
																         } else if (p.getLocation().getWorld().getDifficulty() == Difficulty.NORMAL) {
																    	         p.getLocation().getWorld().setDifficulty(Difficulty.HARD);
																    	         p.sendMessage(Main.prefix + "Difficulty auf §bHARD §7gesetzt!");
																             } else if (p.getLocation().getWorld().getDifficulty() == Difficulty.HARD) {
																    	         p.getLocation().getWorld().setDifficulty(Difficulty.PEACEFUL);
																    	         p.sendMessage(Main.prefix + "Difficulty auf §bPEACEFUL §7gesetzt!");
																             }
													         }
														} else if (servermode.contains(p.getName())) {
														      // counts down once per second, then shuts the server down
														      Bukkit.getScheduler().cancelTask(countdown);
														      // Any countdown already started by this listener is
														      // cancelled first, but seconds is not reset, so a
														      // recast continues from the seconds that remain. The
														      // task runs at once and then every 20 ticks. Trace
														      // from seconds = 6: run one lowers it to 5 and shows
														      // 6 seconds, runs two to five show 5 down to 2, run
														      // six lowers it to 0 and shows one second, and run
														      // seven, 120 ticks in, shows the now message.
														      countdown = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.plugin, new Runnable() {
		                                                                                        public void run() {
	         															   	   if (seconds != 0) {
	         		                                                             seconds--;
	         		                                                              if (seconds == 0) {
	         			                                                           for (Player player : Bukkit.getOnlinePlayers()) {
	         	  	                                                                 ActionBar.sendActionbar(player, "§cDER SERVER STOPPT IN EINER SEKUNDE!");
	         	    	                                                             player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
	         	   	                                                                  }
	         			    	                                                    } else {
		                                                   	                     for (Player player : Bukkit.getOnlinePlayers()) {
		                                                   	     	                 // seconds was already lowered in this run, so adding
		                                                   	     	                 // one shows the count from before the decrement, for
		                                                   	     	                 // example 6 on the very first run.
		                                                   	     	                 ActionBar.sendActionbar(player, "§cDER SERVER STOPPT IN " + (seconds + 1) + " SEKUNDEN!");
	     		                                                                     player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
	                 	    		                                                	                        }
			                                                    	            }
   		                                                               } else {
                  			                                                          for (Player player : Bukkit.getOnlinePlayers()) {
	                                                                                         ActionBar.sendActionbar(player, "§cDER SERVER STOPPT JETZT!");
	                                                    	                                    player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
	                    	                                                                   }
	                    	                                                         // Restores the six seconds after reaching zero, then
	                    	                                                         // the shutdown follows three ticks later, about 123
	                    	                                                         // ticks after the cast.
	                    	                                                         seconds += 6;
             	                     				Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
			     		                                                                          public void run() {
			    		                                                                          Bukkit.getServer().shutdown();
		                                                               }}, 3L);
		                                                               }
		                                              }}, 0L, 20L);
														} else {
													// Reached for RIGHT-LEFT-LEFT-LEFT when the caster
													// is in neither mode list.
													p.sendMessage(Main.redprefix + "FEHLER");
												}
											}
										} else if (righttwo.contains(p.getName())) {
											     if (rightthree.contains(p.getName())) {
													  if (playermode.contains(p.getName())) {
												      	            // relative = false fixes the caster's clock at 4000
												      	            // ticks so that it stops following the world, as the
												      	            // message says. The next line echoes the stored
												      	            // player time back to the caster.
												      	            p.setPlayerTime(4000, false);
												      	       p.sendMessage(p.getPlayerTime() + " asd");
												  	           p.sendMessage(Main.prefix + "Du hast deine Zeit auf Tag gesetzt und Eingefroren!");
												  	    } else if (servermode.contains(p.getName())) {
												  	    	   // Servermode first clears any personal time, so the
												  	    	   // caster sees the world time that is set to 4000 two
												  	    	   // lines below.
												  	    	   p.resetPlayerTime();
												  	    	            p.sendMessage(Main.prefix + "Du hast die Zeit auf dieser Welt auf Tag gesetzt!");
												  	    	p.getWorld().setTime(4000);
												  	} else {
												  		p.sendMessage(Main.redprefix + "FEHLER");
												  	}
													  // Runs for every RIGHT-RIGHT-RIGHT-LEFT cast,
													  // whichever mode branch ran above, and turns on
													  // thunder in the caster's world.
													  p.getLocation().getWorld().setThundering(true);   
												} else if (leftthree.contains(p.getName())) {
													  if (playermode.contains(p.getName())) {
									  			      	           // The personal time is reset and then fixed at 14000
									  			      	           // ticks, the night value used in this file, without
									  			      	           // following the world afterwards.
									  			      	           p.resetPlayerTime();
									  			      	           p.setPlayerTime(14000, false);
									  			      	       p.sendMessage(p.getPlayerTime() + " asd");
									  			  	           p.sendMessage(Main.prefix + "Du hast deine Zeit auf Nacht gesetzt und Eingefroren!");
									  			  	    } else if (servermode.contains(p.getName())) {
									  			      	        p.sendMessage(Main.prefix + "Du hast die Zeit auf dieser Welt auf Nacht gesetzt!");
									  			      	     // Servermode moves the clock of the caster's world
									  			      	     // to 14000 for that world.
									  			      	     p.getWorld().setTime(14000);
									  			  	} else {
									  			  		p.sendMessage(Main.redprefix + "FEHLER");
									  			  	}
													}
											    } 
											} else if (rightfour.contains(p.getName())) {
												if (lefttwo.contains(p.getName())) {
												     if (rightthree.contains(p.getName())) {
				    		  	     	     	            p.resetPlayerTime();
				    		  	     	       p.sendMessage(Main.prefix + "Die Zeit wird von dir nicht mehr Beeinflusst!");
	  		  	                             } else if (leftthree.contains(p.getName())) {
	  	  		                                 	     if (p.hasPermission("weatherspell.gamemode")) {
 															   p.sendMessage(Main.prefix + "Du hast deinen Spielmodus auf §bADVENTURE §7Gesetzt!");
 															   p.setGameMode(GameMode.ADVENTURE);
 															   } else {
 															    p.sendMessage(Main.redprefix + "Du hast für diesen Zauberspruch keine Berechtigung!");
 															   }
 			  	     	        	     }
												} else if (righttwo.contains(p.getName())) {
												             if (rightthree.contains(p.getName())) {
											  	       	         if (p.hasPermission("weatherspell.gamemode")) {
											  	     	           // CREATIVE and SURVIVAL swap with each other; any
											  	     	           // other mode, such as ADVENTURE or SPECTATOR, goes
											  	     	           // to CREATIVE.
											  	     	           if (p.getGameMode() == GameMode.CREATIVE) {
											  	     	     	    p.sendMessage(Main.prefix + "Du hast deinen Spielmodus auf §bSURVIVAL §7Gesetzt!");
											  	     	      	     p.setGameMode(GameMode.SURVIVAL);
											  	     	           } else if (p.getGameMode() == GameMode.SURVIVAL) {
											  	 	    	        p.sendMessage(Main.prefix + "Du hast deinen Spielmodus auf §bCREATIVE §7Gesetzt!");
											  	 	    	        p.setGameMode(GameMode.CREATIVE);
										  	 	    	       } else {
										                   p.sendMessage(Main.prefix + "Du hast deinen Spielmodus auf §bCREATIVE §7Gesetzt!");
										                   p.setGameMode(GameMode.CREATIVE);
										  	 	       }
											  	     	     } else {
											  	        p.sendMessage(Main.redprefix + "Du hast für diesen Zauberspruch keine Berechtigung!");
											  	     	     }
												} else if (leftthree.contains(p.getName())) {
		  	 		                                 	    if (p.hasPermission("weatherspell.gamemode")) {
		  	 		                                    	p.sendMessage(Main.prefix + "Du hast deinen Spielmodus auf §bSPECTATOR §7Gesetzt!");
		  	 		                                    	 p.setGameMode(GameMode.SPECTATOR);
		               	                             } else {
		    		  	        p.sendMessage(Main.redprefix + "Du hast für diesen Zauberspruch keine Berechtigung!");
		    		  	     	     }
							   }
								}
							}
						    } else {
						    	// A sequence with fewer than four clicks inside the three seconds
						    	// ends here without casting.
						    	ActionBar.sendActionbar(p.getPlayer(), "§c-CANCELED-");
						    }
							// All seven progress lists are cleared so that the next right click
							// starts a fresh sequence. This is the only place where the lists are
							// emptied.
							if (rightone.contains(p.getName())) {
								rightone.remove(p.getName());
							}
							if (righttwo.contains(p.getName())) {
								righttwo.remove(p.getName());
							}
							if (rightthree.contains(p.getName())) {
								rightthree.remove(p.getName());
							}
							if (rightfour.contains(p.getName())) {
								rightfour.remove(p.getName());
							}
							if (lefttwo.contains(p.getName())) {
								lefttwo.remove(p.getName());
							}
							if (leftthree.contains(p.getName())) {
								leftthree.remove(p.getName());
							}
							if (leftfour.contains(p.getName())) {
								leftfour.remove(p.getName());
							}
						    }}, 60L);
						  }
						}
					 }}}
			    // Second click, right: it counts only while rightone is set and no second or third
			    // step is stored yet.
			    if (rightone.contains(p.getName()) && (righttwo.contains(p.getName()) == false) && (lefttwo.contains(p.getName()) == false) && (leftthree.contains(p.getName()) == false) && (rightthree.contains(p.getName()) == false)) {
				    if (e.hasItem()) {
				 if (e.getItem().getType().equals(Material.STICK)) {
				 if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				      ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-RIGHT-???-???");
		    	      p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
			    	Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
					  public void run() {
						  // The contains check keeps each name unique. The reset's List.remove
						  // deletes only one occurrence, so a duplicate entry would leave the
						  // player half way through a sequence even after the reset.
						  if (righttwo.contains(p.getName()) == false) {
							  righttwo.add(p.getName());
						   }}}, 2L);
			      }}}}
			    // Third click, right: it needs a second step, right or left, but no third or
			    // fourth step yet. The action bar shows which second click was made.
			    if (rightone.contains(p.getName()) && (rightthree.contains(p.getName()) == false) && (leftthree.contains(p.getName()) == false) && (leftfour.contains(p.getName()) == false) && (rightfour.contains(p.getName()) == false)) {
				  if (lefttwo.contains(p.getName()) || righttwo.contains(p.getName())) {
				    if (e.hasItem()) {
						if (e.getItem().getType().equals(Material.STICK)) {
						if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
							   if (righttwo.contains(p.getName())) {
							ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-RIGHT-RIGHT-???");
							   } else if (lefttwo.contains(p.getName())) {
								   ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-LEFT-RIGHT-???");
							   }
							p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
							  Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
								  public void run() {
								if (rightthree.contains(p.getName()) == false) {
									rightthree.add(p.getName());
								   }}}, 2L);
								}}}}}
			    // Fourth click, right: it needs a third step and no rightfour yet. The pattern
			    // shown is rebuilt from the second and third lists; for example, lefttwo plus
			    // leftthree gives RIGHT-LEFT-LEFT-RIGHT.
			    if (rightone.contains(p.getName()) && (rightfour.contains(p.getName()) == false)) {
				  if ((leftthree.contains(p.getName()) || rightthree.contains(p.getName()))) {
				    if (e.hasItem()) {
			    if (e.getItem().getType().equals(Material.STICK)) {
				if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					if (lefttwo.contains(p.getName())) {
						    if (lefttwo.contains(p.getName())) {
							    if (rightthree.contains(p.getName())) {
							ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-LEFT-RIGHT-RIGHT");
							} else if (leftthree.contains(p.getName())) {
								ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-LEFT-LEFT-RIGHT");
							} else {
								ActionBar.sendActionbar(p.getPlayer(), "§aERROR");
							}
						}
					} else if (righttwo.contains(p.getName())) {
						if (rightthree.contains(p.getName())) {
						    ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-RIGHT-RIGHT-RIGHT");
						} else if (leftthree.contains(p.getName())) {
							 ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-RIGHT-LEFT-RIGHT");
						} else {
							ActionBar.sendActionbar(p.getPlayer(), "§cERROR");
						}
					}
					p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
					// rightfour arrives two ticks later, well before the 60-tick evaluation reads
					// it.
					Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
						public void run() {
							  if (rightfour.contains(p.getName()) == false) {
								  rightfour.add(p.getName());
							     }}}, 2L);
					}}}}}
			    // Second click, left: same preconditions as the right-click second step, but this
			    // one records lefttwo.
			    if (rightone.contains(p.getName()) && (lefttwo.contains(p.getName()) == false) && (righttwo.contains(p.getName()) == false) && (leftthree.contains(p.getName()) == false) && (rightthree.contains(p.getName()) == false)) {
				    if (e.hasItem()) {
				 if (e.getItem().getType().equals(Material.STICK)) {
				 if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) {	
				      ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-LEFT-???-???");
		    	      p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
			    	Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
					  public void run() {
						  if (lefttwo.contains(p.getName()) == false) {
							  lefttwo.add(p.getName());
						   }}}, 2L);
			      }}}}	
			    // Third click, left: it needs a second step and none of leftthree, leftfour or
			    // rightfour, and it records leftthree.
			    if (rightone.contains(p.getName()) && (leftthree.contains(p.getName()) == false) && (leftfour.contains(p.getName()) == false) && (rightfour.contains(p.getName()) == false)) {
				  if (lefttwo.contains(p.getName()) || righttwo.contains(p.getName())) {
				    if (e.hasItem()) {
						if (e.getItem().getType().equals(Material.STICK)) {
						if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) {
							 if (righttwo.contains(p.getName())) {
							    ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-RIGHT-LEFT-???");
							    } else if (lefttwo.contains(p.getName())) {
								    ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-LEFT-LEFT-???");
							    }
							p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
							  Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
								  public void run() {
								if (leftthree.contains(p.getName()) == false) {
									leftthree.add(p.getName());
								   }}}, 2L);
								}}}}}		 
			    // Fourth click, left: it needs a third step and no leftfour yet. The recorded
			    // leftfour later selects the left-ending spells in the delayed evaluation.
			    if (rightone.contains(p.getName()) && (leftfour.contains(p.getName()) == false)) {
				  if (leftthree.contains(p.getName()) || rightthree.contains(p.getName())) {
				    if (e.hasItem()) {
			    if (e.getItem().getType().equals(Material.STICK)) {
				if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) {
					if (lefttwo.contains(p.getName())) {
					    if (lefttwo.contains(p.getName())) {
						    if (rightthree.contains(p.getName())) {
						ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-LEFT-RIGHT-LEFT");
						} else if (leftthree.contains(p.getName())) {
							ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-LEFT-LEFT-LEFT");
						} else {
							ActionBar.sendActionbar(p.getPlayer(), "§aERROR");
						}
					}
				} else if (righttwo.contains(p.getName())) {
					if (rightthree.contains(p.getName())) {
						    ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-RIGHT-RIGHT-LEFT");
					} else if (leftthree.contains(p.getName())) {
							 ActionBar.sendActionbar(p.getPlayer(), "§cRIGHT-RIGHT-LEFT-LEFT");
					} else {
							ActionBar.sendActionbar(p.getPlayer(), "§cERROR");
					}
			        }
					p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 3.0F, 3.0F);
					// As with every step, the entry is added two ticks late and without a
					// duplicate, so the reset's single remove call clears it.
					Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
						public void run() {
							  if (leftfour.contains(p.getName()) == false) {
								  leftfour.add(p.getName());
							     }}}, 2L);
					}}}}}
    }
}
