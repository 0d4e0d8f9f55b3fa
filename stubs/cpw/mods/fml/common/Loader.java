// Stand-in for Forge Mod Loader: loads a @Mod class for one side and fires its events in order.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.*;
import java.lang.reflect.*;

public class Loader {
    public static void load(Class<?> modClass, boolean client) throws Exception {
        Object mod = modClass.newInstance();
        for (Field f : modClass.getFields()) {
            SidedProxy p = f.getAnnotation(SidedProxy.class);
            if (p != null) f.set(null, Class.forName(client ? p.clientSide() : p.serverSide()).newInstance());
        }
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent()})
            for (Method m : modClass.getMethods())
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(mod, event);
    }
}
