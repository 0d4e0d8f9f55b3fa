package me.seldato.rodi_rr.blocks;

import me.seldato.rodi_rr.RodiRR;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The wooden sifter block. Each placed one gets its own Sifter tile entity.
 */
public class SifterBlock extends BlockContainer {

    public SifterBlock() {
        super(Material.field_151575_d);
        this.func_149663_c("sifter");
        this.func_149658_d(RodiRR.MODID + ":sifter");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new Sifter();
    }
}
