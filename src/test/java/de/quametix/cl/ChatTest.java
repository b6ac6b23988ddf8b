/*
 * Drives chat lines through the test Server to check IP blocking, censoring with its notice to
 * operators, the switch for that notice, a cancelled ChatCensorEvent and the chat prefix.
 */
package de.quametix.cl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.quametix.cl.Events.ChatCensorEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.jupiter.api.Test;

class ChatTest extends ServerTest {
	/**
	 * Filled by watch(); each entry is the event object itself, so checks made after type() see
	 * its final cancel state and message.
	 */
	final List<AsyncPlayerChatEvent> chats = new ArrayList<>();
	final List<Set<String>> censored = new ArrayList<>();

	// Registered before ChatLogger, as a plug-in loaded earlier: keeps each chat event and cancels each ChatCensorEvent
	void watch() {
		server.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void chat(AsyncPlayerChatEvent e) {
				chats.add(e);
			}
			@EventHandler
			public void cancel(ChatCensorEvent e) {
				censored.add(e.getCensoredWords());
				e.setCancelled(true);
			}
		}, null);
	}

	@Test
	void linesWithAnIPAddressAreBlocked() throws Exception {
		watch();
		start();
		// Only the first line carries four dotted number groups; the server never prints a
		// cancelled chat line, so "join" is absent from the output.
		type("<Alex> join 123.45.67.89:25565", "<Alex> hello 1.5");
		assertTrue(chats.get(0).isCancelled());
		assertFalse(chats.get(1).isCancelled());
		assertFalse(out().contains("join"));
		assertTrue(out().contains("<Alex> hello 1.5"));
	}

	@Test
	void censoredWordsAreReplacedAndAdvertisedUnlessBypassed() throws Exception {
		start();
		// Mod is an operator, so he has every permission here, and he chats once so the server
		// lists him among online players; his own "stupid" stays and brings no notice.
		type("op Mod", "<Mod> hi", "<Alex> you idiot", "<Mod> stupid");
		assertTrue(out().contains("<Alex> you ****"));
		assertTrue(out().contains("[Mod] \u00A7cAlex used a censored word!"));
		assertFalse(out().contains("[Alex] \u00A7c"));
		assertTrue(out().contains("<Mod> stupid"));
		assertFalse(out().contains("Mod used a censored word"));
	}

	@Test
	void noAdvertWhenAdvertiseTeamIsOff() throws Exception {
		start("advertiseTeam: true", "advertiseTeam: false");
		type("op Mod", "<Mod> hi", "<Alex> you idiot");
		assertTrue(out().contains("<Alex> you ****"));
		assertFalse(out().contains("used a censored word"));
	}

	@Test
	void cancelledCensorEventCensorsNothing() throws Exception {
		watch();
		start();
		// "idiot" appears twice yet is one set entry, and cancelling the event leaves the message
		// exactly as typed.
		type("<Alex> idiot and stupid, 1 idiot");
		assertEquals(Set.of("idiot", "stupid"), censored.get(0));
		assertEquals("idiot and stupid, 1 idiot", chats.get(0).getMessage());
	}

	@Test
	void prefixStandsBeforeEachChatLine() throws Exception {
		// Swaps the packed prefix for another; the expected line shows its & codes translated and
		// the prefix standing right before the server's "<Alex> hello".
		start("'&7[&aChat&7] '", "'&e&lChat> '");
		type("<Alex> hello");
		assertTrue(out().contains("\n\u00A7e\u00A7lChat> <Alex> hello\n"));
	}
}
