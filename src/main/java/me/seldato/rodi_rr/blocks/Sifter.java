/*
 * Tile entity that uses up one of three accepted blocks from its input slot after every 100
 * counted updates and rolls a random reward for it. The update method checks the input, advances a
 * timer, plays a periodic sound and calls processSifting. processSifting removes one input item
 * and asks getLoot for a reward. It offers that reward to an inventory directly below through
 * insertIntoInventory and drops any remainder into the world. The ISidedInventory methods let
 * automation insert from the top and extract from slot 1, and the timer and both slots are saved
 * to and restored from NBT.
 */
package me.seldato.rodi_rr.blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class Sifter extends TileEntity implements ISidedInventory {

    /**
     * Slot 0 holds input and slot 1 is the output slot that canSift checks; the length must match
     * func_70302_i_.
     */
    private ItemStack[] inventory = new ItemStack[2];
    /**
     * Counts updates toward SIFT_TIME; it is saved with the block and resets when the input is
     * missing or not accepted.
     */
    private int siftingTimer = 0;
    private final int SIFT_TIME = 100;

    @Override
    public void func_145845_h() {
        // Returns early when the world's field_72995_K flag is set, so the timing, sounds and loot
        // only run on the other side.
        if (this.field_145850_b.field_72995_K) {
            return;
        }

        ItemStack input = this.inventory[0];
        if (input != null) {
            // Maps the input item back to its block so it can be compared with the accepted
            // blocks.
            Block inputBlock = Block.func_149634_a(input.func_77973_b());
            if (isValidInput(inputBlock)) {
                // When canSift fails the timer only pauses; it is not reset.
                if (canSift()) {
                    siftingTimer++;
                    String sound = (inputBlock == Blocks.field_150354_m) ? "step.sand" : "dig.gravel";
                    // With SIFT_TIME at 100, the sound plays at timer values 10, 20, ..., 100,
                    // which is ten times per item.
                    if (siftingTimer % 10 == 0) {
                        this.field_145850_b.func_72908_a(this.field_145851_c + 0.5, this.field_145848_d + 0.5, this.field_145849_e + 0.5, sound, 1.0F, 0.8F);
                    }
                    if (siftingTimer >= SIFT_TIME) {
                        processSifting(inputBlock);
                        // Resets after each item, so the next one needs another full 100 updates.
                        siftingTimer = 0;
                    }
                }
            } else {
                // Any other item in the input slot clears progress, so swapping the input restarts
                // the count.
                siftingTimer = 0;
            }
        } else {
            siftingTimer = 0;
        }
    }

    private boolean isValidInput(Block block) {
        return block == Blocks.field_150346_d || block == Blocks.field_150351_n || block == Blocks.field_150354_m;
    }

    private boolean canSift() {
        // True when slot 1 is empty or holds fewer than its item's maximum stack size, for example
        // 63 of a 64-stack item.
        return inventory[1] == null || inventory[1].field_77994_a < inventory[1].func_77976_d();
    }

    private void processSifting(Block block) {
        // Removes exactly one input item before rolling, so a null reward still uses it up.
        this.func_70298_a(0, 1);

        ItemStack reward = getLoot(block);
        if (reward != null) {
            // Looks up the tile entity one block below, at y minus 1.
            TileEntity below = this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e);

            if (below instanceof IInventory) {
                reward = insertIntoInventory((IInventory) below, reward);
            }

            // Reached when nothing was below, when the block below was not an inventory, or when
            // it could not hold everything; the rest is dropped at this block.
            if (reward != null) {
                spawnItemInWorld(reward);
            }
        }
    }

    /**
     * Puts the whole stack into the first empty slot, or tops up matching stacks in slot order,
     * among the slots that take it from above. It shrinks the passed stack in place and returns
     * the remainder, or null once everything is placed.
     */
    private ItemStack insertIntoInventory(IInventory inv, ItemStack stack) {
        // Asks a sided inventory which slots are open from side 1; other inventories are scanned
        // over all their slots.
        int[] open = inv instanceof ISidedInventory ? ((ISidedInventory) inv).func_94128_d(1) : null;
        for (int n = 0; n < (open == null ? inv.func_70302_i_() : open.length); n++) {
            int i = open == null ? n : open[n];
            ItemStack slot = inv.func_70301_a(i);

            // Skips a slot if the inventory rejects the item there, or, for a sided inventory, if
            // insertion from side 1 is refused.
            if (!inv.func_94041_b(i, stack) || open != null && !((ISidedInventory) inv).func_102007_a(i, stack, 1)) continue;
            if (slot == null) {
                inv.func_70299_a(i, stack);
                return null;
            } else if (slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack)) {
                // Example: a slot holding 60 of a 64-stack item has space 4, so a reward of 1
                // moves 1 item and the method returns null.
                int space = slot.func_77976_d() - slot.field_77994_a;
                int transfer = Math.min(space, stack.field_77994_a);

                slot.field_77994_a += transfer;
                stack.field_77994_a -= transfer;
                inv.func_70296_d();

                if (stack.field_77994_a <= 0) return null;
            }
        }
        return stack;
    }

    private void spawnItemInWorld(ItemStack stack) {
        EntityItem entityItem = new EntityItem(this.field_145850_b, this.field_145851_c + 0.5, this.field_145848_d + 0.5, this.field_145849_e + 0.5, stack);
        // Zeroing the velocity keeps the drop centred on the block.
        entityItem.field_70159_w = 0.0;
        entityItem.field_70181_x = 0.0;
        entityItem.field_70179_y = 0.0;
        this.field_145850_b.func_72838_d(entityItem);
    }

    private ItemStack getLoot(Block block) {
        // The roll falls in [0, 100), and each branch claims successive bands of it.
        double roll = this.field_145850_b.field_73012_v.nextDouble() * 100.0;

        if (block == Blocks.field_150346_d) {
            // For the first block, the ranges below 40, 40 to 55, 55 to 65 (metadata 4) and 65 to
            // 70 give the four items; 70 or above gives nothing, a 30% chance.
            if (roll < 40.0) return new ItemStack(Items.field_151042_j);
            else if (roll < 55.0) return new ItemStack(Items.field_151043_k);
            else if (roll < 65.0) return new ItemStack(Items.field_151100_aR, 1, 4);
            else if (roll < 70.0) return new ItemStack(Items.field_151045_i);
        } else if (block == Blocks.field_150351_n) {
            // Bands of 30, 30, 20 and 5 percent; rolls of 85 or more, 15%, give nothing.
            if (roll < 30.0) return new ItemStack(Items.field_151145_ak);
            else if (roll < 60.0) return new ItemStack(Items.field_151044_h);
            else if (roll < 80.0) return new ItemStack(Items.field_151042_j);
            else if (roll < 85.0) return new ItemStack(Items.field_151166_bC);
        } else if (block == Blocks.field_150354_m) {
            // Bands of 40, 20 and 10 percent; rolls of 70 or more, 30%, give nothing.
            if (roll < 40.0) return new ItemStack(Items.field_151128_bU);
            else if (roll < 60.0) return new ItemStack(Items.field_151114_aO);
            else if (roll < 70.0) return new ItemStack(Items.field_151137_ax);
        }

        // Null means no reward, and processSifting then drops nothing.
        return null;
    }

    // The top side exposes the input slot, every other side the output slot.
    @Override
    public int[] func_94128_d(int side) {
        return side == 1 ? new int[] { 0 } : new int[] { 1 };
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        // The side is ignored here: only slot 0, and only the three accepted blocks, can be
        // inserted this way.
        return slot == 0 && isValidInput(Block.func_149634_a(stack.func_77973_b()));
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        // Extraction is allowed only from slot 1, never from the input slot.
        return slot == 1;
    }

    @Override
    public int func_70302_i_() {
        return 2;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return this.inventory[slot];
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public String func_145825_b() {
        return "container.sifter";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_70295_k_() {}

    @Override
    public void func_70305_f() {}

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Only slot 0 accepts items, so insertIntoInventory from another sifter above skips this
        // sifter's output slot.
        return slot == 0;
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        if (inventory[slot] != null) {
            // When the stack holds no more than the amount, the whole stack object is handed back
            // and the slot is cleared.
            if (inventory[slot].field_77994_a <= amount) {
                ItemStack itemstack = inventory[slot];
                inventory[slot] = null;
                return itemstack;
            }

            // Otherwise the method splits off the amount; for example, 5 items with an amount of 1
            // returns 1 and leaves 4.
            ItemStack itemstack = inventory[slot].func_77979_a(amount);

            if (inventory[slot].field_77994_a == 0) {
                inventory[slot] = null;
            }
            return itemstack;
        } else {
            return null;
        }
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        if (inventory[slot] != null) {
            ItemStack itemstack = inventory[slot];
            // Empties the slot and returns its stack whole, without splitting.
            inventory[slot] = null;
            return itemstack;
        }
        return null;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);

        NBTTagList list = nbt.func_150295_c("Items", 10);
        // Reallocating the array means slots absent from the saved list load as empty.
        inventory = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound compound = list.func_150305_b(i);
            // Masking turns the signed byte into 0 to 255, and the bounds check then drops entries
            // outside the two slots.
            int slot = compound.func_74771_c("Slot") & 255;

            if (slot >= 0 && slot < inventory.length) {
                inventory[slot] = ItemStack.func_77949_a(compound);
            }
        }

        // Read as a short, matching how func_145841_b writes it.
        siftingTimer = nbt.func_74765_d("Timer");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);

        // Stored as a short; the timer stays at or below SIFT_TIME, well within that range.
        nbt.func_74777_a("Timer", (short) siftingTimer);

        NBTTagList list = new NBTTagList();
        // Only non-empty slots are written, each tagged with its index.
        for (int i = 0; i < inventory.length; i++) {
            if (inventory[i] != null) {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74774_a("Slot", (byte) i);
                inventory[i].func_77955_b(compound);
                list.func_74742_a(compound);
            }
        }
        nbt.func_74782_a("Items", list);
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        this.inventory[slot] = stack;

        // Caps the stack at 64 by changing the passed stack itself, then marks the tile entity
        // changed.
        if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
            stack.field_77994_a = this.func_70297_j_();
        }

        this.func_70296_d();
    }
}
