// Stand-in for the game.
package net.minecraft.item;

import java.util.*;
import net.minecraft.block.Block;

public class Item {
    /**
     * Creation order gives ids, unlike the game's registry.
     */
    public static final List<Item> ids = new ArrayList<>();
    public final String name;
    public final Block block;

    public Item(String name, Block block) { this.name = name; this.block = block; ids.add(this); }

    public static Item func_150898_a(Block block) { return block.item; }

    public String toString() { return name; }
}
