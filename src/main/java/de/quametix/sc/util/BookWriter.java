package de.quametix.sc.util;

import java.util.HashMap;

import net.minecraft.server.NBTBase;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.NBTTagList;
import net.minecraft.server.NBTTagString;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class BookWriter {

	protected static HashMap<Integer, ItemStack> books = new HashMap<>();
	/**
	 * Next key for books; it starts at 1 and clearSavedBooks does not reset it, so keys keep
	 * rising after a clear.
	 */
	static Integer stl = 1;
	
	/**
	 * This generates and returns a new book for you.
	 * 
	 * @param author The author of the book
	 * @param title The title of the book
	 * @param pages The pages of the book
	 * @return The new book as <code>ItemStack</code>
	 */
	
	public static ItemStack writeNewBook(String author, String title, String[] pages) {
		CraftItemStack is = new CraftItemStack(Material.WRITTEN_BOOK);
		net.minecraft.server.ItemStack nmsItemStack = is.getHandle();
		NBTTagCompound nbttc = new NBTTagCompound();
		nbttc.setString("title", title);
		nbttc.setString("author", author);
		NBTTagList nbttaglist = new NBTTagList();
		for (int i = 0; i < pages.length; i++) {
			// Tag names count from one ("page1" and up), and list order sets the page order.
			nbttaglist.add(new NBTTagString("page" + String.valueOf(i + 1), pages[i]));
		}
		nbttc.set("pages", nbttaglist);
		nmsItemStack.setTag(nbttc);
		return is;
	}
	
	/**
	 * Save books
	 * 
	 * @param is An array of <code>ItemStack</code> to get the books from 
	 */
	
	public static void saveBooks(ItemStack[] is) {
		// The whole array is ignored when its first slot is empty or not a written book, even if
		// later slots hold books.
		if(is == null || is.length == 0 || is[0] == null) { return; }
		if(is[0].getType() != Material.WRITTEN_BOOK) { return; }
		for(ItemStack i: is) {
			if(i == null || i.getType() != Material.WRITTEN_BOOK) { continue; }
			books.put(BookWriter.stl, i);
			BookWriter.stl++;
		}
	}
	
	/**
	 * Goes through the books saved in this class for your <code>ItemStack</code> array
	 * 
	 * @param stacks The <code>ItemStack</code> array
	 * @return The given <code>ItemStack</code> array
	 */
	
	public static ItemStack[] getBooks(ItemStack[] stacks) {
		for(ItemStack i: books.values()) {
			// Passing stacks.length as pos appends at the end, so a length of 3 becomes 4 with the
			// book at index 3; every book copies the whole array again, and HashMap order decides
			// the book order.
			stacks = BookWriter.addIS(stacks, stacks.length, i);
		}
		return stacks;
	}
	
	/**
	 * Returns the HashMap the plugin uses to save the books in
	 * 
	 * @return <code>HashMap<Integer, ItemStack></code> the plugin uses to save the books in
	 */
	
	public static HashMap<Integer, ItemStack> getHashMap() {
		return books;
	}
	
	/**
	 * Clears the saved books. WARNING: This can not be undone as long as you didnt save the books. 
	 */
	
	public static void clearSavedBooks() {
		books.clear();
	}
	
	/**
	 * Saves all saved books into the given configuration
	 * 
	 * @param config instance of your <code>FileConfiguration</code>
	 * @param path The path to save the books to
	 */
	
	public static void saveToConfig(FileConfiguration config, String path) {
		// Each book becomes path.<key>.title, .author and .page0, .page1 and so on, counted from
		// zero, unlike the one-based tag names given in writeNewBook.
		for(Integer i : books.keySet()) {
			config.createSection(path + "." + String.valueOf(i));
			ItemStack ii = books.get(i);
			CraftItemStack is = new CraftItemStack(ii);
			net.minecraft.server.ItemStack nmsItemStack = is.getHandle();
			NBTTagCompound nbttc = nmsItemStack.getTag();
			config.createSection(path + "." + String.valueOf(i) + ".title");
			String title = nbttc.getString("title");
			config.set(path + "." + String.valueOf(i) + ".title", title);
			config.createSection(path + "." + String.valueOf(i) + ".author");
			String author = nbttc.getString("author");
			config.set(path + "." + String.valueOf(i) + ".author", author);
			NBTTagList nbttaglist = nbttc.getList("pages");
			for(int in = 0; in < nbttaglist.size(); in++) {
				config.createSection(path + "." + String.valueOf(i) + ".page" + String.valueOf(in));
				NBTBase n = nbttaglist.get(in);
				String pageContent = n.toString();
				config.set(path + "." + String.valueOf(i) + ".page" + String.valueOf(in), pageContent);
			}
		}
	}
	
	// Builds a copy of arr that is one element longer, with item placed at pos
	protected static ItemStack[] addIS(ItemStack[] arr, int pos, ItemStack item) {
		  ItemStack[] copy = new ItemStack[arr.length + 1];
		  for (int index = 0; index < arr.length + 1; index++) {
			    if (index == pos) {
			      copy[index] = item;
			      continue;
			    }
			    // Example: arr of length 3 and pos 1 gives copy[0]=arr[0], copy[1]=item,
			    // copy[2]=arr[1] and copy[3]=arr[2]; pos must lie between 0 and arr.length.
			    copy[index] = arr[index < pos ? index : index - 1];
		   }
		 return copy;
		}
}
