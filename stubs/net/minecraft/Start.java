// Stand-in for the game's start: loads the mod and feeds a sifter as a hopper above does.
package net.minecraft;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import me.seldato.rodi_rr.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        boolean client = args[0].equals("client");
        Loader.load(RodiRR.class, client);
        System.out.println("Proxy: " + RodiRR.proxy.getClass().getName());
        World world = new World(client, 1710);
        world.setBlock(0, 64, 0, GameRegistry.blocks.get("sifter"));
        ISidedInventory sifter = (ISidedInventory) world.func_147438_o(0, 64, 0);
        TileEntityChest chest = new TileEntityChest();
        if (args.length < 4) world.setTileEntity(0, 63, 0, chest);
        ItemStack stack = new ItemStack(GameRegistry.blocks.get(args[1]), Integer.parseInt(args[2]));
        int slot = sifter.func_94128_d(1)[0];
        if (!sifter.func_102007_a(slot, stack, 1)) {
            System.out.println("The sifter refuses " + stack);
            return;
        }
        // A hopper in the game hands over one item per transfer; here the whole stack is set into
        // the slot at once.
        sifter.func_70299_a(slot, stack);
        world.tick(100 * stack.field_77994_a);
        System.out.println("Left in the sifter: " + sifter.func_70301_a(0) + ", " + sifter.func_70301_a(1));
        System.out.println("Chest: " + (args.length < 4 ? chest : "none"));
        for (Object e : world.entities) {
            EntityItem d = (EntityItem) e;
            System.out.printf("Dropped %s at %s %s %s, motion %s %s %s%n", d.stack, d.x, d.y, d.z, d.field_70159_w, d.field_70181_x, d.field_70179_y);
        }
        System.out.println("Sounds played: " + world.sounds.size());
    }
}
