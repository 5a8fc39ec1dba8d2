package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

/**
 * Stand-in for Cloth Config's field builders and the entries they build: here an entry is its
 * own builder, so build() hands back the same object.
 */
public class ConfigEntry<T> {
	final class_2561 label;
	private final Function<String, T> parser;
	private T value;
	private T defaultValue;
	private class_2561 tooltip;
	private Consumer<T> saveConsumer;

	ConfigEntry(class_2561 label, T value, Function<String, T> parser) {
		this.label = label;
		this.value = value;
		this.parser = parser;
	}

	public ConfigEntry<T> setDefaultValue(T defaultValue) {
		this.defaultValue = defaultValue;
		return this;
	}

	public ConfigEntry<T> setTooltip(class_2561 tooltip) {
		this.tooltip = tooltip;
		return this;
	}

	public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
		this.saveConsumer = saveConsumer;
		return this;
	}

	public ConfigEntry<T> build() {
		return this;
	}

	void type(String text) {
		value = parser.apply(text);
	}

	void save() {
		saveConsumer.accept(value);
	}

	@Override
	public String toString() {
		return label + " = " + value + " (default " + defaultValue + ")" + (tooltip == null ? "" : " - " + tooltip);
	}
}
