/*
 * Binds the cl command, which the plugin descriptor must declare, to a CL executor.
 */
package de.quametix.cl.Commands;

import de.quametix.cl.ChatLogger;

public class Registering {
	public Registering(ChatLogger pl){
		pl.getCommand("cl").setExecutor(new CL(pl));
	}
}
