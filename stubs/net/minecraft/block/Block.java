// Stand-in for the game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class Block {
    public Item item;
    public String name;

    public Block(Material material) {}

    public static Block func_149634_a(Item item) { return item == null ? null : item.block; }

    public Block func_149663_c(String name) { this.name = name; return this; }

    /**
     * Drops the texture name, which the game keeps.
     */
    public Block func_149658_d(String texture) { return this; }

    public String toString() { return name; }
}
