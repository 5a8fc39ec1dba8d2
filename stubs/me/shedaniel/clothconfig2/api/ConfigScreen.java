package me.shedaniel.clothconfig2.api;

import java.util.Collection;
import java.util.stream.Stream;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;

/**
 * Stand-in for the screen Cloth Config builds. No window can be drawn here, so a user types a
 * value into an entry by its label, and the screen prints as text.
 */
public class ConfigScreen extends class_437 {
	private final class_437 parent;
	private final Collection<ConfigCategory> categories;
	private final Runnable savingRunnable;

	ConfigScreen(class_2561 title, class_437 parent, Collection<ConfigCategory> categories, Runnable savingRunnable) {
		super(title);
		this.parent = parent;
		this.categories = categories;
		this.savingRunnable = savingRunnable;
	}

	public void type(String label, String text) {
		entries().filter(entry -> entry.label.toString().equals(label)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No entry " + label)).type(text);
	}

	/**
	 * Hands every entry's value to its save consumer, then persists them and returns to the
	 * parent screen.
	 */
	public void save() {
		entries().forEach(ConfigEntry::save);
		savingRunnable.run();
		Main.screen = parent;
	}

	private Stream<ConfigEntry<?>> entries() {
		return categories.stream().flatMap(category -> category.entries.stream());
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title + "\n");
		for (ConfigCategory category : categories) {
			text.append("[" + category.name + "]\n");
			category.entries.forEach(entry -> text.append("  " + entry + "\n"));
		}
		return text.toString();
	}
}
