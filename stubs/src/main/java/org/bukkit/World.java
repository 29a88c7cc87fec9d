// Stand-in for the Bukkit API (not the real server): only the members that the plug-ins call.
package org.bukkit;

public interface World {

	boolean hasStorm();

	void setStorm(boolean storm);

	boolean isThundering();

	void setThundering(boolean thundering);

	long getTime();

	void setTime(long time);

	Difficulty getDifficulty();

	void setDifficulty(Difficulty difficulty);
}
