// Stand-in for Bukkit: the server and the start.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Bukkit {

	public static Bukkit server;
	public Map<String, Player> players = new ConcurrentHashMap<>();
	public Map<String, Command> commands = new HashMap<>();
	public File dataFolder;
	ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

	public Bukkit(File dataFolder){
		this.dataFolder = dataFolder;
		server = this;
	}

	public static Bukkit getScheduler(){
		return server;
	}

	public Bukkit getMessenger(){
		return this;
	}

	public static Collection<Player> getOnlinePlayers(){
		return server.players.values();
	}

	/**
	 * This stub does nothing here, while in Bukkit sending on a channel that was not registered
	 * this way throws.
	 */
	public void registerOutgoingPluginChannel(Plugin plugin, String channel){
	}

	//A tick is 50 ms; the executor is the main thread.
	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period){
		executor.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
	}

	public void dispatch(String player, String command){
		Command c = commands.get(command);
		executor.execute(() -> c.executor.onCommand(players.computeIfAbsent(player, Player::new), c, command, new String[0]));
	}

	public static void main(String[] args){
		new Bukkit(new File("plugins/Queue"));
		new xyz.melsanix.seth.Main().onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNext())
			server.dispatch(in.next(), in.next());
	}

}
