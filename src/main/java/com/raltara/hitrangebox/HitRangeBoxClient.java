package com.raltara.hitrangebox;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's client entrypoint. Its public static fields are the settings, each starting at the
 * default its config screen entry resets to.
 */
public class HitRangeBoxClient implements ClientModInitializer {
	public static boolean enabled = true;
	public static boolean useHeldItemRange;
	public static double longWeaponReach = 4.625D;
	public static String longWeaponMatches = "spear,trident,lance,pike,glaive,halberd";
	public static boolean debugHeldItemRange;
	public static double reach = 3.0D;
	public static double creativeReach = 5.0D;
	public static float fillA = 0.22F;
	public static String baseColorMode = "custom";
	public static float fillR = 0.85F;
	public static float fillG = 0.85F;
	public static float fillB = 0.85F;
	public static String hitColorMode = "red";
	public static float hitR = 1.0F;
	public static float hitG = 0.15F;
	public static float hitB = 0.15F;
	public static float hitA = 0.34F;

	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("hitrangebox.properties");

	/**
	 * Loads the settings file. On a first start there is none, and the defaults stay.
	 */
	@Override
	public void onInitializeClient() {
		if (!Files.exists(FILE)) {
			return;
		}
		Properties properties = new Properties();
		try (Reader reader = Files.newBufferedReader(FILE)) {
			properties.load(reader);
			for (Field field : HitRangeBoxClient.class.getFields()) {
				String text = properties.getProperty(field.getName(), String.valueOf(field.get(null)));
				Object value = switch (field.getType().getName()) {
					case "boolean" -> Boolean.valueOf(text);
					case "double" -> Double.valueOf(text);
					case "float" -> Float.valueOf(text);
					default -> text;
				};
				field.set(null, value);
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Could not load " + FILE, e);
		}
	}

	/**
	 * Writes every setting to the settings file, one key a field, for the next start.
	 */
	public static void saveConfig() {
		Properties properties = new Properties();
		try {
			for (Field field : HitRangeBoxClient.class.getFields()) {
				properties.setProperty(field.getName(), String.valueOf(field.get(null)));
			}
			Files.createDirectories(FILE.getParent());
			try (Writer writer = Files.newBufferedWriter(FILE)) {
				properties.store(writer, null);
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Could not save " + FILE, e);
		}
	}
}
