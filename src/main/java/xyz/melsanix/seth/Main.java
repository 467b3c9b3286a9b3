package xyz.melsanix.seth;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Maps each player's UUID to their queue position.
	 */
	public static ConcurrentHashMap<UUID, Integer> queue = new ConcurrentHashMap<>();
	public static FileConfiguration config;
	public static File conf;
	
	public static Main instance;

	@Override
	public void onEnable(){
		
		instance = this;
		
		//Register the outgoing "BungeeCord" channel
		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		System.out.print("Basic Queue plugin by Alex Example (Sample)");
		
		//Run task on the main thread. This is ran automatically every 90 ticks (4.5 seconds).
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
			@Override
			public void run() {
				for(Player p : Bukkit.getOnlinePlayers()){
						
						// Players at position 1 or lower are connected, and higher positions move
						// down by one each run. For example, position 3 becomes 2, then 1, and
						// connects on the third run, about 13.5 seconds later.
						if(queue.containsKey(p.getUniqueId()) && queue.get(p.getUniqueId()) <= 1 ){
							
							
							//Loops through messages and sends them to players.
							for(String msg : config.getStringList("ConnectingToServer")){
								
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										msg.replace("%player%", p.getName())
										.replace("%position%", queue.get(p.getUniqueId()).toString())
										.replace("%server%", getConfig().getString("Server"))));
								

								}
							
							// The entry is removed before sending, so a later run cannot connect
							// the player again.
							queue.remove(p.getUniqueId());
							sendPlayer(p);
							
						}else if(queue.containsKey(p.getUniqueId()) && queue.get(p.getUniqueId()) >= 2){
							//Put the player to the new position in queue map object.
							queue.put(p.getUniqueId(), queue.get(p.getUniqueId()) - 1);
							
							//Loop through automatic messages and send them out to players on each run
							for(String msg : config.getStringList("AutoQueueMessages")){
								
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',
										msg.replace("%player%", p.getName())
										.replace("%position%", queue.get(p.getUniqueId()).toString())));
								
								
						}
					}
				}
				
			}
			
		}, 0, 90L);
		//Register the queue command.
				
		getCommand("joinqueue").setExecutor(new Command());
		
		
		//Load configurations.
		
		Main.config = this.getConfig();
		
		// Copying defaults and then saving writes any missing default keys into config.yml.
		Main.config.options().copyDefaults(true);
		
		saveConfig();
		
		Main.conf = new File(this.getDataFolder(), "config.yml");
		
	}

public static Main getInstance(){
	
	return instance;
}
	


public void sendPlayer(Player p){

ByteArrayOutputStream b = new ByteArrayOutputStream();
DataOutputStream out = new DataOutputStream(b);
try {
    // The Connect subchannel must be written before the target server name, because the proxy
    // reads them in that order.
    out.writeUTF("Connect");
    out.writeUTF(Main.config.getString("Server"));
    System.out.print("connect " + Main.config.getString("Server"));
} catch (Exception e) {
    e.printStackTrace();
}
// This must match the outgoing channel registered in onEnable.
p.sendPluginMessage(this, "BungeeCord", b.toByteArray());

}

}
