/*
 * Checks the file logger: dated and undated line shapes, the console copy from loggLC, and lines
 * held by memorize until loggMemory writes them.
 */
package de.quametix.cl.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoggerTest {
	@TempDir
	Path dir;

	@Test
	void logsLinesWithOrWithoutTheDateAndFromMemory() throws Exception {
		File dated = dir.resolve("dated.log").toFile();
		// The two pairs wrap the time stamp and the name, giving "(hh:mm:ss nn/nn) <Alex>: hello".
		Logger logger = new Logger(true, null, dated, "(", ") ", "<", ">");
		logger.logg("hello", "Alex");
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			logger.loggLC("printed", "Bob");
		} finally {
			System.setOut(stdout);
		}
		// .{14} is the stamp inside the brackets: eight time characters, a space and five for
		// nn/nn.
		assertTrue(Files.readString(dated.toPath()).matches("\\(\\d\\d:\\d\\d:\\d\\d \\d\\d/\\d\\d\\) <Alex>: hello\n\\(.{14}\\) <Bob>: printed\n"));
		assertTrue(out.toString().endsWith(") <Bob>: printed\n"));

		File plain = dir.resolve("plain.log").toFile();
		logger = new Logger(false, null, plain, "(", ") ", "<", ">");
		logger.memorize("one", "Alex");
		logger.memorize("two", "Bob");
		// Memorized lines stay out of the file until loggMemory, which writes them in order and
		// keeps them in getList.
		assertEquals("", Files.readString(plain.toPath()));
		logger.loggMemory();
		assertEquals("<Alex>: one\n<Bob>: two\n", Files.readString(plain.toPath()));
		assertEquals(2, logger.getList().size());
	}
}
