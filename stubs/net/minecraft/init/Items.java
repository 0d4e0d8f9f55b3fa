// Stand-in for the game.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151042_j = i("iron_ingot"), field_151043_k = i("gold_ingot"), field_151100_aR = i("dye"),
        field_151045_i = i("diamond"), field_151145_ak = i("flint"), field_151044_h = i("coal"), field_151166_bC = i("emerald"),
        field_151128_bU = i("quartz"), field_151114_aO = i("glowstone_dust"), field_151137_ax = i("redstone");

    /**
     * Creates bare items; the game fetches registered ones.
     */
    private static Item i(String name) {
        return new Item(name, null);
    }
}
