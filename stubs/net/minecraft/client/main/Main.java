package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Stand-in for the game, doing the host's part for one mod: starts the entrypoints that
 * fabric.mod.json names, opens the mod's config screen over a parent screen as Mod Menu does,
 * types each Label=value argument into it, presses Save when any were given, and prints it.
 */
public class Main {
	/** The screen on display, which a config screen's Save returns to its parent. */
	public static class_437 screen;

	public static void main(String[] args) throws Exception {
		JsonObject entrypoints;
		try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();

		class_437 parent = new class_437(class_2561.method_43470("Mods"));
		ConfigScreen config = (ConfigScreen) ((ModMenuApi) create(entrypoints, "modmenu")).getModConfigScreenFactory().create(parent);
		screen = config;
		for (String arg : args) {
			String[] pair = arg.split("=", 2);
			config.type(pair[0], pair[1]);
		}
		if (args.length > 0) {
			config.save();
		}
		System.out.print(config);
	}

	private static Object create(JsonObject entrypoints, String name) throws ReflectiveOperationException {
		return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getConstructor().newInstance();
	}
}
