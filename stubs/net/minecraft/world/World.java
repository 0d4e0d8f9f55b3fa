// Stand-in for the game's World: tile entities by position, spawned entities, played sounds.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

public class World {
    public final boolean field_72995_K;
    public Random field_73012_v;
    public final Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public World(boolean client, long seed) { field_72995_K = client; field_73012_v = new Random(seed); }

    /**
     * Only records the name; position, volume and pitch are ignored.
     */
    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) { sounds.add(sound); }
    public TileEntity func_147438_o(int x, int y, int z) { return tiles.get(Arrays.asList(x, y, z)); }
    public boolean func_72838_d(Entity entity) { return entities.add(entity); }

    public void setBlock(int x, int y, int z, Block block) {
        // Only container blocks do anything; the block itself is not stored.
        if (block instanceof BlockContainer) setTileEntity(x, y, z, ((BlockContainer) block).func_149915_a(this, 0));
    }

    public void setTileEntity(int x, int y, int z, TileEntity tile) {
        tile.field_145850_b = this; tile.field_145851_c = x; tile.field_145848_d = y; tile.field_145849_e = z;
        tiles.put(Arrays.asList(x, y, z), tile);
    }

    public void tick(int ticks) { while (ticks-- > 0) tiles.values().forEach(TileEntity::func_145845_h); }
}
