// Stand-in for the game.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public void func_74774_a(String key, byte value) { tags.put(key, value); }
    /**
     * Throws on a missing key; the game returns zero.
     */
    public byte func_74771_c(String key) { return (Byte) tags.get(key); }
    public void func_74777_a(String key, short value) { tags.put(key, value); }
    public short func_74765_d(String key) { return (Short) tags.get(key); }
    public void func_74782_a(String key, NBTTagList tag) { tags.put(key, tag); }
    public NBTTagList func_150295_c(String key, int type) { return (NBTTagList) tags.get(key); }
}
