package com.terraformersmc.modmenu.api;

/**
 * Stand-in for Mod Menu's entrypoint, through which a mod hands over its config screen.
 */
public interface ModMenuApi {
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
