package me.seldato.rodi_rr;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

/**
 * Picked for the server side by the SidedProxy annotation in RodiRR, and extended by ClientProxy.
 */
public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
        RodiRR.LOG.info("Rodi's Renewable Resource Mod " + Tags.VERSION);
    }

    public void init(FMLInitializationEvent event) {}

    public void postInit(FMLPostInitializationEvent event) {}

    public void serverStarting(FMLServerStartingEvent event) {}
}
