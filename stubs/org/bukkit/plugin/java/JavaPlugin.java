// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	/**
	 * Read when the plugin is constructed here, so Bukkit.server must already exist, while Bukkit
	 * reads it on the first getConfig call.
	 */
	FileConfiguration config = new FileConfiguration(new File(getDataFolder(), "config.yml"));

	public Bukkit getServer(){
		return Bukkit.server;
	}

	public File getDataFolder(){
		return Bukkit.server.dataFolder;
	}

	public Command getCommand(String name){
		return Bukkit.server.commands.computeIfAbsent(name, n -> new Command());
	}

	public FileConfiguration getConfig(){
		return config;
	}

	public void saveConfig(){
		config.save();
	}

}
