package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

/**
 * Stand-in for Cloth Config's category: a named list of entries.
 */
public class ConfigCategory {
	final class_2561 name;
	final List<ConfigEntry<?>> entries = new ArrayList<>();

	ConfigCategory(class_2561 name) {
		this.name = name;
	}

	public void addEntry(ConfigEntry<?> entry) {
		entries.add(entry);
	}
}
