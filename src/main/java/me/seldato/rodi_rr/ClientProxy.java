/*
 * Client-side proxy; it inherits all behavior from CommonProxy unchanged.
 */
package me.seldato.rodi_rr;

public class ClientProxy extends CommonProxy {}
