/*
 * Holds the version constant used in RodiRR's @Mod annotation; it cannot be instantiated.
 */
package me.seldato.rodi_rr;

public class Tags {
    public static final String VERSION = "v1.0.0";
    
    private Tags() {}
}
