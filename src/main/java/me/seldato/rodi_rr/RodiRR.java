/*
 * Declares the Forge mod entry point. Pre-initialization creates the sifter block and registers it
 * along with its Sifter tile entity. Initialization adds a crafting recipe for that block. Each
 * lifecycle event is then passed on to the side-specific proxy.
 */
package me.seldato.rodi_rr;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import me.seldato.rodi_rr.blocks.Sifter;
import me.seldato.rodi_rr.blocks.SifterBlock;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = RodiRR.MODID, version = Tags.VERSION, name = "Rodi's Renewable Resource Mod", acceptedMinecraftVersions = "[1.7.10]")
public class RodiRR {

    /**
     * Set in preInit and read by the recipe in init, so preInit must run before init.
     */
    public static Block sifter;
    public static final String MODID = "rodi_rr";
    public static final Logger LOG = LogManager.getLogger(RodiRR.MODID);

    /**
     * Forge fills this with a ClientProxy or a CommonProxy depending on the side, before these
     * handlers run.
     */
    @SidedProxy(clientSide = "me.seldato.rodi_rr.ClientProxy", serverSide = "me.seldato.rodi_rr.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        sifter = new SifterBlock();
        GameRegistry.registerBlock(sifter, "sifter");
        // The tile entity class is registered under the same name as the block.
        GameRegistry.registerTileEntity(Sifter.class, "sifter");
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Makes two sifters from a 3x3 grid of seven P, one H and one B; P uses the wildcard
        // metadata value, so any variant of that block matches.
        GameRegistry.addRecipe(new ItemStack(sifter, 2),
            "PHP",
            "PBP",
            "PPP",
            'P', new ItemStack(Blocks.field_150344_f, 1, OreDictionary.WILDCARD_VALUE),
            'B', Blocks.field_150411_aY,
            'H', Item.func_150898_a(Blocks.field_150438_bZ)
        );
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        proxy.serverStarting(event);
    }
}
