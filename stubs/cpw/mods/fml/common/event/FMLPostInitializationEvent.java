// Stand-in for the game.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {}
