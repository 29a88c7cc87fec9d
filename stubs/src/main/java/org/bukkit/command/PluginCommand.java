// Stand-in for the Bukkit API (not the real server): only the members that the plug-ins call.
package org.bukkit.command;

/** A command declared in plugin.yml; usage is plugin.yml's, with <command> standing for the label. */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name, usage == null ? "/<command>" : usage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false, the sender gets the usage, as a server does. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (executor == null || executor.onCommand(sender, this, label, args)) {
			return true;
		}
		for (String line : getUsage().replace("<command>", label).split("\n")) {
			sender.sendMessage(line);
		}
		return false;
	}
}
