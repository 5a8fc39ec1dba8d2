/*
 * Gives Mod Menu HitRangeBoxConfigScreen.create as the factory that builds the settings screen
 * from its parent.
 */
package com.raltara.hitrangebox;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class HitRangeBoxModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return HitRangeBoxConfigScreen::create;
	}
}
