// Stand-in for the game.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150346_d = b("dirt"), field_150351_n = b("gravel"), field_150354_m = b("sand"),
        field_150344_f = b("planks"), field_150411_aY = b("iron_bars"), field_150438_bZ = b("hopper"), field_150347_e = b("cobblestone");

    /**
     * Registers new blocks; the game fetches registered ones.
     */
    private static Block b(String name) {
        return GameRegistry.registerBlock(new Block(null).func_149663_c(name), name);
    }
}
