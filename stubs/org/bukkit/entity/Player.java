// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class Player implements CommandSender {

	public List<String> messages = new CopyOnWriteArrayList<>();
	String name;

	public Player(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public UUID getUniqueId(){
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public void sendMessage(String message){
		messages.add(message);
		System.out.println(name + ": " + message);
	}

	public void sendPluginMessage(Plugin plugin, String channel, byte[] message){
		// This stub logs the message as chat, while Bukkit sends the bytes to the player's
		// connection.
		sendMessage(channel + " " + new String(message));
	}

}
