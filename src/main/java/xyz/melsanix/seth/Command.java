/*
 * Queues the sending player, keyed by UUID, in Main.queue with a position one past the current
 * size.
 */
package xyz.melsanix.seth;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args){
		//Join at the end; a queued player keeps their place.
		Main.queue.putIfAbsent(((Player) sender).getUniqueId(), Main.queue.size() + 1);
		return true;
	}

}
