// Stand-in for Forge Mod Loader's GameRegistry: blocks with their items, tile entities, and recipes as given.
package cpw.mods.fml.common.registry;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.item.*;

public class GameRegistry {
    public static final Map<String, Block> blocks = new HashMap<>();
    public static final Map<String, Class<?>> tileEntities = new HashMap<>();
    public static final List<List<Object>> recipes = new ArrayList<>();

    public static Block registerBlock(Block block, String name) {
        block.item = new Item(name, block);
        blocks.put(name, block);
        return block;
    }

    public static void registerTileEntity(Class<?> type, String id) { tileEntities.put(id, type); }

    /**
     * Keeps raw arguments, output first; Forge builds a shaped recipe from them.
     */
    public static void addRecipe(ItemStack output, Object... input) {
        List<Object> recipe = new ArrayList<>(Arrays.asList(input));
        recipe.add(0, output);
        recipes.add(recipe);
    }
}
