/*
 * Checks the config helpers, which change a FileConfiguration and save it to its file, and
 * BookWriter, which builds written books, keeps saved ones in a map and copies them into a config.
 */
package de.quametix.sc.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.NBTTagCompound;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilTest {
	@TempDir
	Path dir;

	@Test
	void configHelpersChangeTheSavedFile() throws Exception {
		File file = dir.resolve("config.yml").toFile();
		Files.writeString(file.toPath(), "Log:\n  Chat: true\n  Commands: true\n");
		FileConfiguration config = new FileConfiguration();
		config.load(file);
		util.removeConfigKey(config, "Log.Chat", file);
		util.setValueFromKey(config, "Messages.reload", "Done", file);
		FileConfiguration saved = new FileConfiguration();
		// Loading a second configuration from disk proves each helper saved, and setValueFromKey
		// also made the missing Messages section.
		saved.load(file);
		assertNull(saved.getString("Log.Chat"));
		assertTrue(saved.getBoolean("Log.Commands"));
		assertEquals("Done", saved.getString("Messages.reload"));
	}

	@Test
	void booksAreWrittenStoredAndSaved() {
		ItemStack book = BookWriter.writeNewBook("Ann", "Tales", new String[] { "one", "two" });
		// This CraftItemStack keeps the book's NBT tag on its server item.
		NBTTagCompound tag = ((CraftItemStack) book).getHandle().getTag();
		assertEquals("Tales", tag.getString("title"));
		assertEquals("Ann", tag.getString("author"));
		assertEquals("two", tag.getList("pages").get(1).toString());

		// With a null before the book nothing is stored; with the book first it is.
		BookWriter.saveBooks(new ItemStack[] { null, book });
		assertTrue(BookWriter.getHashMap().isEmpty());
		BookWriter.saveBooks(new ItemStack[] { book, null });
		ItemStack other = new ItemStack(Material.WRITTEN_BOOK);
		// getBooks returns the given items followed by the saved books.
		assertArrayEquals(new ItemStack[] { other, book }, BookWriter.getBooks(new ItemStack[] { other }));
		assertEquals(List.of(book), List.copyOf(BookWriter.getHashMap().values()));

		FileConfiguration config = new FileConfiguration();
		BookWriter.saveToConfig(config, "books");
		String key = "books." + BookWriter.getHashMap().keySet().iterator().next();
		assertEquals("Tales", config.getString(key + ".title"));
		assertEquals("Ann", config.getString(key + ".author"));
		// page1 holds the second page, so pages are numbered from 0, and nothing lands under the
		// literal key path.
		assertEquals("two", config.getString(key + ".page1"));
		assertNull(config.getString("path"));

		BookWriter.clearSavedBooks();
		assertTrue(BookWriter.getHashMap().isEmpty());
		// After clearSavedBooks, getBooks returns only the given item.
		assertEquals(1, BookWriter.getBooks(new ItemStack[] { other }).length);
	}
}
