/*
 * Checks the settings round trip: values typed into the config screen are saved to the properties
 * file and read back by the entrypoint, and colour modes load whatever their case, with unknown
 * values falling back.
 */
package com.raltara.hitrangebox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class HitRangeBoxClientTest {
	private static final class_437 PARENT = new class_437(class_2561.method_43470("Mods"));
	/**
	 * This is the file the entrypoint uses, since the stub loader's config folder is config/ under
	 * the working directory, so both tests write it for real.
	 */
	private static final Path FILE = Path.of("config", "hitrangebox.properties");

	/** Opens the screen as Mod Menu does. */
	private static ConfigScreen open() {
		ConfigScreen screen = (ConfigScreen) new HitRangeBoxModMenu().getModConfigScreenFactory().create(PARENT);
		// Set as the displayed screen so the test can check that Save switches back to PARENT.
		Main.screen = screen;
		return screen;
	}

	private static List<Object> general() {
		// The values are boxed, so the expected list uses 2.5D and 0.5F to compare as Double and
		// Float.
		return List.of(HitRangeBoxClient.enabled, HitRangeBoxClient.reach, HitRangeBoxClient.longWeaponMatches, HitRangeBoxClient.fillA);
	}

	@Test
	void savedSettingsComeBackAfterRestart() {
		ConfigScreen screen = open();
		assertTrue(screen.toString().contains("Creative Reach = 5.0 (default 5.0)"));
		screen.type("Enabled", "false");
		screen.type("Survival Reach", "2.5");
		screen.type("Long Weapon Matches", "spear,scythe");
		screen.type("Opacity", "0.5");
		screen.save();
		assertSame(PARENT, Main.screen);
		List<Object> saved = List.of(false, 2.5D, "spear,scythe", 0.5F);
		assertEquals(saved, general());

		// These differ from the saved values, so only a load from the file can bring those back.
		HitRangeBoxClient.enabled = true;
		HitRangeBoxClient.reach = 3.0D;
		HitRangeBoxClient.longWeaponMatches = "";
		HitRangeBoxClient.fillA = 0.22F;
		new HitRangeBoxClient().onInitializeClient();
		assertEquals(saved, general());
	}

	@Test
	void colourModesAreSavedByConfigValueAndLoadedLeniently() throws Exception {
		ConfigScreen screen = open();
		screen.type("Hit Color Mode", "GOLD");
		screen.save();
		// The enum chosen on screen is stored as its lowercase config value.
		assertTrue(Files.readString(FILE).contains("hitColorMode=gold"));

		Files.writeString(FILE, "baseColorMode=teal\nhitColorMode=CUSTOM\n");
		new HitRangeBoxClient().onInitializeClient();
		String shown = open().toString();
		// The two leading spaces match only the base entry, since "Hit Color Mode = " also
		// contains "Color Mode = ".
		assertTrue(shown.contains("  Color Mode = CUSTOM ") && shown.contains("Custom Red") && shown.contains("Hit Color Mode = CUSTOM ") && shown.contains("Custom Hit Red"), shown);

		Files.writeString(FILE, "baseColorMode=Gold\nhitColorMode=teal\n");
		new HitRangeBoxClient().onInitializeClient();
		shown = open().toString();
		assertTrue(shown.contains("  Color Mode = GOLD ") && !shown.contains("Custom Red") && shown.contains("Hit Color Mode = RED ") && !shown.contains("Custom Hit"), shown);
	}
}
