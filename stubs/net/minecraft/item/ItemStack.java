// Stand-in for the game.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public int field_77994_a;
    private final Item item;
    private final int damage;

    public ItemStack(Block block, int size) { this(block, size, 0); }
    public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }
    public ItemStack(Item item) { this(item, 1, 0); }
    public ItemStack(Item item, int size, int damage) { this.item = item; field_77994_a = size; this.damage = damage; }

    public Item func_77973_b() { return item; }
    /**
     * Always 64 here; the game asks the item, and some stack lower.
     */
    public int func_77976_d() { return 64; }
    public boolean func_77969_a(ItemStack other) { return other != null && item == other.item && damage == other.damage; }
    /**
     * Compares only nullness; the game also compares the stacks' tag data.
     */
    public static boolean func_77970_a(ItemStack a, ItemStack b) { return (a == null) == (b == null); }
    public ItemStack func_77979_a(int n) { field_77994_a -= n; return new ItemStack(item, n, damage); }

    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        return new ItemStack(Item.ids.get(nbt.func_74765_d("id")), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74777_a("id", (short) Item.ids.indexOf(item)); nbt.func_74774_a("Count", (byte) field_77994_a); nbt.func_74777_a("Damage", (short) damage);
        return nbt;
    }

    public String toString() { return field_77994_a + "x" + item + "@" + damage; }
}
