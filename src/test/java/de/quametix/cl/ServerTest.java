/*
 * Gives each test a fresh plugins folder holding only the built jar and captures standard output;
 * start, type, log and out run the server and read what it wrote, and end stops it and undoes the
 * global changes.
 */
package de.quametix.cl;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

// Runs the built target/ChatLogger.jar in the stand-in server, in the tests' working directory target/server
abstract class ServerTest {
	static final PrintStream stdout = System.out;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final Server server = new Server();
	ChatLogger plugin;

	@BeforeEach
	void install() throws IOException {
		if (Files.exists(Paths.get("plugins"))) {
			try (Stream<Path> files = Files.walk(Paths.get("plugins"))) {
				// Reverse path order deletes files before the folders that hold them; the fresh
				// tree also lets Files.copy below succeed, as it fails when the target exists.
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		Files.createDirectories(Paths.get("plugins/ChatLogger"));
		Files.copy(Paths.get("../ChatLogger.jar"), Paths.get("plugins/ChatLogger.jar"));
		System.setOut(new PrintStream(out, true));
	}

	@AfterEach
	void end() {
		server.stop();
		System.setOut(stdout);
		// Any filter the plug-in set on the shared Minecraft logger would otherwise carry into the
		// next test.
		java.util.logging.Logger.getLogger("Minecraft").setFilter(null);
	}

	// Starts the server; pairs of (text, replacement) first edit the config.yml that the build packs
	void start(String... edits) throws Exception {
		if (edits.length > 0) {
			String config = Files.readString(Paths.get("../classes/config.yml"));
			for (int i = 0; i < edits.length; i += 2) {
				// An edit whose text is missing would silently change nothing, so it fails here,
				// naming that text.
				assertTrue(config.contains(edits[i]), edits[i]);
				config = config.replace(edits[i], edits[i + 1]);
			}
			Files.writeString(Paths.get("plugins/ChatLogger/config.yml"), config);
		}
		server.start();
		// The copied jar is the only plug-in, so it is the first.
		plugin = (ChatLogger) server.plugins.get(0);
	}

	void type(String... lines) {
		for (String line : lines) {
			server.line(line);
		}
	}

	String log(String name) throws IOException {
		return Files.readString(Paths.get("plugins/ChatLogger", name));
	}

	String out() {
		return out.toString();
	}
}
