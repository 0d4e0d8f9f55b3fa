// Stand-in for the game's EntityItem: a dropped stack, given a small random motion.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    public final double x, y, z;
    public final ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this.x = x; this.y = y; this.z = z; this.stack = stack;
        field_70159_w = Math.random() * 0.2 - 0.1; field_70181_x = 0.2; field_70179_y = Math.random() * 0.2 - 0.1;
    }
}
