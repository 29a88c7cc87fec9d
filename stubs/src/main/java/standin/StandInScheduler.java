// Stand-in for a Bukkit/Spigot server (not the real server): runs one plug-in for the console and the tests.
package standin;

import java.util.Comparator;
import java.util.PriorityQueue;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/** Runs each task on the tick it is due; a delay below one tick means the next tick. */
final class StandInScheduler implements BukkitScheduler {

	private final PriorityQueue<Task> queue = new PriorityQueue<>(
			Comparator.comparingLong((Task task) -> task.due).thenComparingInt(task -> task.id));
	private long tick;
	private int nextId = 1;

	private final class Task implements BukkitTask {

		private final int id = nextId++;
		private final Runnable runnable;
		private final long period;
		private long due;

		private Task(Runnable runnable, long delay, long period) {
			this.runnable = runnable;
			this.period = period;
			this.due = tick + Math.max(1, delay);
		}

		@Override
		public int getTaskId() {
			return id;
		}
	}

	@Override
	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return add(new Task(task, delay, 0));
	}

	@Override
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return add(new Task(task, delay, period)).id;
	}

	@Override
	public void cancelTask(int taskId) {
		queue.removeIf(task -> task.id == taskId);
	}

	private Task add(Task task) {
		queue.add(task);
		return task;
	}

	/** One tick: runs every due task, until the server stops; a repeating one is due again after its period. */
	void tick(StandInServer server) {
		tick++;
		while (server.isRunning() && !queue.isEmpty() && queue.peek().due <= tick) {
			Task task = queue.poll();
			if (task.period > 0) {
				task.due += task.period;
				queue.add(task);
			}
			server.safely(task.runnable::run);
		}
	}
}
