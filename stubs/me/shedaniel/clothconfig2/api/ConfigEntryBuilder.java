package me.shedaniel.clothconfig2.api;

import java.util.function.Function;

import net.minecraft.class_2561;

/**
 * Stand-in for Cloth Config's entry builder. Each kind of field differs only in how a typed
 * value is read.
 */
public class ConfigEntryBuilder {
	public ConfigEntry<Boolean> startBooleanToggle(class_2561 label, boolean value) {
		return new ConfigEntry<>(label, value, text -> switch (text) {
			case "true", "false" -> Boolean.valueOf(text);
			default -> throw new IllegalArgumentException("Not true or false: " + text);
		});
	}

	public ConfigEntry<Double> startDoubleField(class_2561 label, double value) {
		return new ConfigEntry<>(label, value, Double::valueOf);
	}

	public ConfigEntry<String> startStrField(class_2561 label, String value) {
		return new ConfigEntry<>(label, value, Function.identity());
	}

	public <T extends Enum<T>> ConfigEntry<T> startEnumSelector(class_2561 label, Class<T> type, T value) {
		return new ConfigEntry<>(label, value, text -> Enum.valueOf(type, text));
	}
}
