/*
 * Runs the sifter on the server side with scripted random rolls, so each used item's reward is
 * fixed, and reads results back from a chest below, dropped entities or recorded sound names. Each
 * test gets a fresh world with a sifter at 0,64,0 and advances it with world.tick.
 */
package me.seldato.rodi_rr;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import java.util.*;
import me.seldato.rodi_rr.blocks.Sifter;
import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.*;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import org.junit.*;

public class RodiRRTest {

    private static final Block DIRT = Blocks.field_150346_d, GRAVEL = Blocks.field_150351_n, SAND = Blocks.field_150354_m;
    private final World world = new World(false, 0);
    /**
     * Built per test after load() has set RodiRR.sifter, which place needs.
     */
    private final Sifter sifter = place(world, 0);

    @BeforeClass
    public static void load() throws Exception {
        Loader.load(RodiRR.class, false);
    }

    private static Sifter place(World world, int x) {
        world.setBlock(x, 64, 0, RodiRR.sifter);
        return (Sifter) world.func_147438_o(x, 64, 0);
    }

    /**
     * Each nextDouble returns the next given percentage as a fraction, 39.9 giving 0.399; rolling
     * past the end throws, failing the test.
     */
    private void rolls(double... rolls) {
        world.field_73012_v = new Random() {
            int next;

            @Override
            public double nextDouble() { return rolls[next++] / 100; }
        };
    }

    @Test
    public void loadsOnBothSides() throws Exception {
        for (boolean client : new boolean[] {false, true}) {
            Loader.load(RodiRR.class, client);
            assertEquals(client ? ClientProxy.class : CommonProxy.class, RodiRR.proxy.getClass());
            assertSame(RodiRR.sifter, GameRegistry.blocks.get("sifter"));
            assertSame(Sifter.class, GameRegistry.tileEntities.get("sifter"));

            List<Object> recipe = GameRegistry.recipes.get(GameRegistry.recipes.size() - 1);
            // Two sifters from planks of any damage (the 32767 wildcard) around iron bars, with a
            // hopper at top middle.
            assertEquals("[2xsifter@0, PHP, PBP, PPP, P, 1xplanks@32767, B, iron_bars, H, hopper]", recipe.toString());
        }
    }

    /**
     * A fresh chest below, one roll per item and 100 ticks per item, so every item must be used
     * up.
     */
    private String sift(Block block, double... rolls) {
        world.setTileEntity(0, 63, 0, new TileEntityChest());
        rolls(rolls);
        sifter.func_70299_a(0, new ItemStack(block, rolls.length));
        world.tick(100 * rolls.length);
        assertNull(sifter.func_70301_a(0));
        return world.func_147438_o(0, 63, 0).toString();
    }

    @Test
    public void eachBlockRollsOnItsTable() {
        // Pairs straddle cut points: for dirt 39.9 gives iron, 40 and 54.9 gold, 55 and 64.9 dye,
        // 65 and 69.9 diamond, and 70 nothing.
        assertEquals("[1xiron_ingot@0, 2xgold_ingot@0, 2xdye@4, 2xdiamond@0]", sift(DIRT, 39.9, 40, 54.9, 55, 64.9, 65, 69.9, 70));
        // Gravel cuts at 30, 60, 80 and 85, sand at 40, 60 and 70; the top band gives nothing.
        assertEquals("[1xflint@0, 2xcoal@0, 2xiron_ingot@0, 2xemerald@0]", sift(GRAVEL, 29.9, 30, 59.9, 60, 79.9, 80, 84.9, 85));
        assertEquals("[1xquartz@0, 2xglowstone_dust@0, 2xredstone@0]", sift(SAND, 39.9, 40, 59.9, 60, 69.9, 70));
    }

    @Test
    public void usesOneItemEveryHundredTicksWithASoundEveryTen() {
        rolls(99, 99);
        sifter.func_70299_a(0, new ItemStack(SAND, 2));
        world.tick(99);
        assertEquals(2, sifter.func_70301_a(0).field_77994_a);
        world.tick(1);
        assertEquals(1, sifter.func_70301_a(0).field_77994_a);
        assertEquals(Collections.nCopies(10, "step.sand"), world.sounds);
        sifter.func_70299_a(0, new ItemStack(DIRT, 1));
        world.tick(10);
        assertEquals("dig.gravel", world.sounds.get(10));
    }

    @Test
    public void progressResetsWithoutAcceptedInputPausesOnAFullOutputAndStaysOffTheClient() {
        ItemStack dirt = new ItemStack(DIRT, 1);
        sifter.func_70299_a(0, dirt);
        // An unaccepted item or empty slot for one tick must reset the 50 ticks of progress, or
        // the next 50 would use the dirt.
        world.tick(50);
        for (ItemStack other : new ItemStack[] {new ItemStack(Blocks.field_150347_e, 1), null}) {
            sifter.func_70299_a(0, other);
            world.tick(1);
            sifter.func_70299_a(0, dirt);
            world.tick(50);
            assertSame(dirt, sifter.func_70301_a(0));
        }
        // A full output stack pauses work: 200 ticks add no sound to the 15 from three 50-tick
        // runs, and progress 50 is kept.
        sifter.func_70299_a(1, new ItemStack(Items.field_151145_ak, 64, 0));
        world.tick(200);
        assertEquals(15, world.sounds.size());
        sifter.func_70299_a(1, null);
        rolls(99);
        world.tick(50);
        assertNull(sifter.func_70301_a(0));

        World client = new World(true, 0);
        Sifter idle = place(client, 0);
        idle.func_70299_a(0, dirt);
        client.tick(100);
        assertSame(dirt, idle.func_70301_a(0));
        assertTrue(client.sounds.isEmpty());
    }

    private String drop(int index) {
        EntityItem drop = (EntityItem) world.entities.get(index);
        return drop.stack + " " + Arrays.asList(drop.x, drop.y, drop.z, drop.field_70159_w, drop.field_70181_x, drop.field_70179_y);
    }

    @Test
    public void rewardsGoIntoTheInventoryBelowOrDropAtTheCentre() {
        TileEntityChest chest = new TileEntityChest();
        world.setTileEntity(0, 63, 0, chest);
        chest.func_70299_a(0, new ItemStack(Items.field_151043_k, 10, 0));
        chest.func_70299_a(1, new ItemStack(Items.field_151042_j, 64, 0));
        chest.func_70299_a(3, new ItemStack(Items.field_151042_j, 5, 0));
        rolls(0, 0, 0, 0);
        sifter.func_70299_a(0, new ItemStack(DIRT, 3));
        world.tick(200);
        // Both rewards went into slot 2, the first empty slot, and merged there, leaving the later
        // partial stack in slot 3 alone.
        assertEquals("[10xgold_ingot@0, 64xiron_ingot@0, 2xiron_ingot@0, 5xiron_ingot@0]", chest.toString());

        for (int i = 0; i < 27; i++) chest.func_70299_a(i, new ItemStack(Items.field_151042_j, 64, 0));
        world.tick(100);
        place(world, 5).func_70299_a(0, new ItemStack(DIRT, 1));
        world.tick(100);
        // Drops land at the centre of each sifter's block with zero motion: the full chest for the
        // first, no chest below for the second.
        assertEquals("1xiron_ingot@0 [0.5, 64.5, 0.5, 0.0, 0.0, 0.0]", drop(0));
        assertEquals("1xiron_ingot@0 [5.5, 64.5, 0.5, 0.0, 0.0, 0.0]", drop(1));
    }

    @Test
    public void hoppersReachTheInputFromAboveAndTheOutputElsewhere() {
        ItemStack gravel = new ItemStack(GRAVEL, 1);
        // Top side reaches only input slot 0, bottom only output slot 1.
        assertArrayEquals(new int[] {0}, sifter.func_94128_d(1));
        assertArrayEquals(new int[] {1}, sifter.func_94128_d(0));
        assertTrue(sifter.func_102007_a(0, gravel, 1));
        assertFalse(sifter.func_102007_a(1, gravel, 1));
        assertFalse(sifter.func_102007_a(0, new ItemStack(Blocks.field_150347_e, 1), 1));
        assertTrue(sifter.func_102008_b(1, gravel, 0));
        assertFalse(sifter.func_102008_b(0, gravel, 0));
    }

    @Test
    public void slotsHandOutStacksAndClampToSixtyFour() {
        ItemStack sand = new ItemStack(SAND, 100);
        sifter.func_70299_a(0, sand);
        // The given stack itself is clamped; taking all that is left returns that same object and
        // empties the slot.
        assertEquals(64, sand.field_77994_a);
        assertEquals(10, sifter.func_70298_a(0, 10).field_77994_a);
        assertSame(sand, sifter.func_70298_a(0, 54));
        assertEquals(54, sand.field_77994_a);
        assertNull(sifter.func_70298_a(0, 1));
    }

    @Test
    public void savingKeepsBothSlotsAndProgress() {
        sifter.func_70299_a(0, new ItemStack(GRAVEL, 5));
        sifter.func_70299_a(1, new ItemStack(Items.field_151100_aR, 3, 4));
        // Progress 42 is saved, so the copy at x = 5 uses a gravel after 58 more ticks, 42 + 58 =
        // 100.
        world.tick(42);
        NBTTagCompound nbt = new NBTTagCompound();
        sifter.func_145841_b(nbt);

        Sifter loaded = place(world, 5);
        loaded.func_145839_a(nbt);
        assertEquals("3xdye@4", loaded.func_70301_a(1).toString());
        world.tick(58);
        assertEquals("4xgravel@0", loaded.func_70301_a(0).toString());
    }
}
