/*
 * Checks what reaches chat.log, commands.log and the console for chat and commands, and that
 * config switches, a cancelling listener or the quiet-console option keep lines out.
 */
package de.quametix.cl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.quametix.cl.Events.ChatLoggingEvent;
import de.quametix.cl.Events.CommandLoggingEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;

class LoggingTest extends ServerTest {
	/**
	 * Stamp before each log line: [hh:mm:ss nn/nn] and a space, every field two digits.
	 */
	static final String DATE = "\\[\\d\\d:\\d\\d:\\d\\d \\d\\d/\\d\\d\\] ";

	@Test
	void chatLinesGoToTheChatLogAndTheConsole() throws Exception {
		start();
		type("<Alex> hello", "<Bob> hi there");
		// (?s) lets .* run over the earlier start-up lines, and the trailing \n with nothing after
		// pins these two as the last lines; the second argument shows the log on failure.
		assertTrue(log("chat.log").matches("(?s).*\n" + DATE + "\\[Alex\\]: hello\n" + DATE + "\\[Bob\\]: hi there\n"), log("chat.log"));
		assertTrue(out().contains("<Alex> hello"));
	}

	@Test
	void playerAndConsoleCommandsGoToTheCommandLog() throws Exception {
		start();
		type("<Alex> /cl reload", "cl reload");
		// No leading .* here, so the file holds exactly these two lines: the player's command with
		// its slash, the console's without.
		assertTrue(log("commands.log").matches(DATE + "\\[Alex\\]: Executed Command \"/cl reload\"\n" + DATE + "\\[CONSOLE\\]: Executed Command \"cl reload\"\n"), log("commands.log"));
	}

	@Test
	void nothingLoggedWhenOff() throws Exception {
		start("Chat: true", "Chat: false", "Commands: true", "Commands: false");
		type("<Alex> hello", "<Alex> /cl reload", "cl reload");
		assertFalse(log("chat.log").contains("hello"));
		assertEquals("", log("commands.log"));
	}

	@Test
	void nothingLoggedWhenAnotherPluginCancels() throws Exception {
		// Registered before start, these cancel every ChatLoggingEvent and CommandLoggingEvent the
		// plug-in fires.
		server.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void cancel(ChatLoggingEvent e) {
				e.setCancelled(true);
			}
			@EventHandler
			public void cancel(CommandLoggingEvent e) {
				e.setCancelled(true);
			}
		}, null);
		start();
		type("<Alex> hello", "<Alex> /cl reload", "cl reload");
		assertFalse(log("chat.log").contains("hello"));
		assertEquals("", log("commands.log"));
	}

	@Test
	void quietConsoleKeepsChatAndCommandsOffTheConsoleButInTheLogs() throws Exception {
		start("DisableConsoleCommandAndChat: false", "DisableConsoleCommandAndChat: true");
		type("<Alex> hello", "<Alex> /cl reload");
		// Both lines would come through the Minecraft console logger, whose filter ServerTest.end
		// clears after each test.
		assertFalse(out().contains("<Alex> hello"));
		assertFalse(out().contains("issued server command"));
		assertTrue(log("chat.log").contains("[Alex]: hello"));
		assertTrue(log("commands.log").contains("[Alex]: Executed Command \"/cl reload\""));
	}
}
