// Stand-in for the Minecraft server: a text tag; its text is its toString (its name is only written to files, which this never does).
package net.minecraft.server;

public class NBTTagString extends NBTBase {
	private final String data;

	public NBTTagString(String name, String data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return data;
	}
}
