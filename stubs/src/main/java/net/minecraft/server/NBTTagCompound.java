// Stand-in for the Minecraft server: tags by name.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> map = new HashMap<>();

	public void set(String key, NBTBase tag) {
		map.put(key, tag);
	}

	public void setString(String key, String value) {
		map.put(key, new NBTTagString(key, value));
	}

	public String getString(String key) {
		return map.containsKey(key) ? map.get(key).toString() : "";
	}

	public NBTTagList getList(String key) {
		return map.containsKey(key) ? (NBTTagList) map.get(key) : new NBTTagList();
	}
}
