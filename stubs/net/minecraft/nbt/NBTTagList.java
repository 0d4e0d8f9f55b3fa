// Stand-in for the game.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagList {
    private final List<NBTTagCompound> tags = new ArrayList<>();

    public void func_74742_a(NBTTagCompound tag) { tags.add(tag); }
    public int func_74745_c() { return tags.size(); }
    /**
     * Throws out of range; the game gives an empty tag.
     */
    public NBTTagCompound func_150305_b(int index) { return tags.get(index); }
}
