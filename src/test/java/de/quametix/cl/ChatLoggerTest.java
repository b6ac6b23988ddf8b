/*
 * Checks the plug-in's start-up files and its enable and disable lines in chat.log, and that cl
 * reload needs permission while other cl arguments are rejected.
 */
package de.quametix.cl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class ChatLoggerTest extends ServerTest {

	@Test
	void startWritesTheDefaultConfigAndBothLogsStopIsLogged() throws Exception {
		start();
		assertEquals(Files.readString(Paths.get("../classes/config.yml")), log("config.yml"));
		assertEquals("", log("commands.log"));
		assertTrue(log("chat.log").contains("[ChatLogger]: Enabling ChatLogger"));
		server.stop();
		assertTrue(log("chat.log").contains("[ChatLogger]: Disabling ChatLogger"));
	}

	@Test
	void clReloadNeedsThePermissionOtherArgumentsDoNotExist() throws Exception {
		start();
		Path config = Paths.get("plugins/ChatLogger/config.yml");
		// Editing the installed config after start proves the reload reads the file again, and the
		// & code in the new text comes back as a section sign.
		Files.writeString(config, Files.readString(config).replace("ChatLogger config reloaded!", "Config &ereloaded"));
		type("op Alex", "<Alex> /cl reload", "<Bob> /cl reload", "cl", "<Alex> /cl foo", "cl a b");
		assertTrue(out().contains("[Alex] \u00A7aConfig \u00A7ereloaded"));
		assertTrue(out().contains("[Bob] \u00A7cYou don't have permission to do that!"));
		// split with limit -1 keeps trailing empty pieces, so pieces minus one counts the replies:
		// console "cl", Alex's "/cl foo" and console "cl a b".
		assertEquals(3, out().split("\u00A7cThis command does not exist!", -1).length - 1);
	}
}
