// Stand-in for a Bukkit/Spigot server (not the real server): runs one plug-in for the console and the tests.
package standin;

import org.bukkit.Difficulty;
import org.bukkit.World;

/** The one world; its clock stands still unless it is set. */
final class StandInWorld implements World {

	private boolean storm;
	private boolean thundering;
	private long time;
	private Difficulty difficulty = Difficulty.EASY;

	@Override
	public boolean hasStorm() {
		return storm;
	}

	@Override
	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	@Override
	public boolean isThundering() {
		return thundering;
	}

	@Override
	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	@Override
	public long getTime() {
		return time;
	}

	@Override
	public void setTime(long time) {
		this.time = time;
	}

	@Override
	public Difficulty getDifficulty() {
		return difficulty;
	}

	@Override
	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}
}
