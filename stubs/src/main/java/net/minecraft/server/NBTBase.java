// Stand-in for the Minecraft server: any NBT tag.
package net.minecraft.server;

public abstract class NBTBase {
}
