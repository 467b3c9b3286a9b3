/*
 * Runs the plugin on the stub server, has Alex and then Sam join the queue, and checks each
 * player's messages after timed waits and that config.yml was saved.
 */
package xyz.melsanix.seth;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.File;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

	@Test
	public void queuesAndSendsPlayersOn() throws Exception {
		Bukkit server = new Bukkit(new File("target/plugins/Queue"));
		new Main().onEnable();
		Thread.sleep(1000);
		server.dispatch("Alex", "joinqueue");
		server.dispatch("Sam", "joinqueue");
		// A repeat join finds Sam's UUID already queued, so putIfAbsent keeps his place.
		server.dispatch("Sam", "joinqueue");
		// The Player stub records a plugin message as the channel, a space, then the bytes as
		// text.
		String connect = "BungeeCord \0\7Connect\0\5lobby";
		Thread.sleep(5750);
		assertEquals(asList("\u00a7aAlex, connecting to lobby", connect), server.players.get("Alex").messages);
		assertEquals(asList("\u00a7eYour position: 1"), server.players.get("Sam").messages);
		Thread.sleep(4500);
		assertEquals(asList("\u00a7eYour position: 1", "\u00a7aSam, connecting to lobby", connect), server.players.get("Sam").messages);
		assertTrue(new File("target/plugins/Queue/config.yml").exists());
	}

}
