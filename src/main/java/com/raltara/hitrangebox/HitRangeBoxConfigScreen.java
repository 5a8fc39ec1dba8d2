/*
 * Builds the mod's cloth-config settings screen over the static fields of HitRangeBoxClient. Each
 * entry is seeded from a field's current value, and its save consumer writes the edited value back
 * into that same field. HitRangeBoxClient.saveConfig is registered to run on save. Color modes are
 * held in the client as plain strings, so the two nested enums turn them into selector values when
 * the screen is built and back into strings on save. Which custom color rows appear is decided
 * once, from the modes stored when the screen is built.
 */
package com.raltara.hitrangebox;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class HitRangeBoxConfigScreen {
	/**
	 * Base fill color choice; configValue is the lowercase string kept in
	 * HitRangeBoxClient.baseColorMode.
	 */
	public enum BaseColorMode {
		CUSTOM("custom"),
		WHITE("white"),
		RED("red"),
		GREEN("green"),
		BLUE("blue"),
		GOLD("gold"),
		PURPLE("purple");

		public final String configValue;

		BaseColorMode(String configValue) {
			this.configValue = configValue;
		}

		/**
		 * Matches case-insensitively against configValue, so "Gold" gives GOLD; null or an unknown
		 * word such as "orange" falls back to CUSTOM, the same value the selector offers as
		 * default.
		 */
		public static BaseColorMode fromString(String value) {
			if (value == null) {
				return CUSTOM;
			}

			for (BaseColorMode mode : values()) {
				if (mode.configValue.equalsIgnoreCase(value)) {
					return mode;
				}
			}

			return CUSTOM;
		}
	}

	/**
	 * Color choice for the hit state; unlike the base mode it includes OFF and falls back to RED
	 * instead of CUSTOM.
	 */
	public enum HitColorMode {
		OFF("off"),
		CUSTOM("custom"),
		RED("red"),
		GREEN("green"),
		BLUE("blue"),
		GOLD("gold"),
		PURPLE("purple");

		public final String configValue;

		HitColorMode(String configValue) {
			this.configValue = configValue;
		}

		/**
		 * Same lookup as the base mode, but null or unrecognised text such as "orange" yields RED,
		 * matching this selector's default.
		 */
		public static HitColorMode fromString(String value) {
			if (value == null) {
				return RED;
			}

			for (HitColorMode mode : values()) {
				if (mode.configValue.equalsIgnoreCase(value)) {
					return mode;
				}
			}

			return RED;
		}
	}

	public static class_437 create(class_437 parent) {
		ConfigBuilder builder = ConfigBuilder.create()
				.setParentScreen(parent)
				.setTitle(class_2561.method_43470("HitRangeBox 1.0.0"));

		// The save consumers below only assign static fields; anything beyond that, such as
		// writing them out, is left to saveConfig, which the builder runs through this runnable.
		builder.setSavingRunnable(HitRangeBoxClient::saveConfig);

		ConfigEntryBuilder entryBuilder = builder.entryBuilder();
		ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));

		general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enabled"), HitRangeBoxClient.enabled)
				.setDefaultValue(true)
				.setSaveConsumer(value -> HitRangeBoxClient.enabled = value)
				.build());

		general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Use Held Item / Long Weapon Range"), HitRangeBoxClient.useHeldItemRange)
				.setDefaultValue(false)
				.setTooltip(class_2561.method_43470("Uses item attack_range when detected. Also uses Long Weapon Reach when the item id/name matches."))
				.setSaveConsumer(value -> HitRangeBoxClient.useHeldItemRange = value)
				.build());

		// Double fields in this screen set no minimum or maximum, so any number typed, negatives
		// included, reaches the save consumer unchanged.
		general.addEntry(entryBuilder.startDoubleField(class_2561.method_43470("Long Weapon Reach"), HitRangeBoxClient.longWeaponReach)
				.setDefaultValue(4.625D)
				.setTooltip(class_2561.method_43470("Default: 4.625. Changing this may make the mod inaccurate or feel off."))
				.setSaveConsumer(value -> HitRangeBoxClient.longWeaponReach = value)
				.build());

		// Kept as one raw comma-separated string; splitting and matching are not done by this
		// screen.
		general.addEntry(entryBuilder.startStrField(class_2561.method_43470("Long Weapon Matches"), HitRangeBoxClient.longWeaponMatches)
				.setDefaultValue("spear,trident,lance,pike,glaive,halberd")
				.setTooltip(class_2561.method_43470("Comma-separated words checked against held item id/name."))
				.setSaveConsumer(value -> HitRangeBoxClient.longWeaponMatches = value)
				.build());

		general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Debug Held Item Range"), HitRangeBoxClient.debugHeldItemRange)
				.setDefaultValue(false)
				.setTooltip(class_2561.method_43470("Shows detected held item id/name/range in the actionbar."))
				.setSaveConsumer(value -> HitRangeBoxClient.debugHeldItemRange = value)
				.build());

		general.addEntry(entryBuilder.startDoubleField(class_2561.method_43470("Survival Reach"), HitRangeBoxClient.reach)
				.setDefaultValue(3.0D)
				.setTooltip(class_2561.method_43470("Default: 3.0. Changing this may make the mod inaccurate or feel off."))
				.setSaveConsumer(value -> HitRangeBoxClient.reach = value)
				.build());

		general.addEntry(entryBuilder.startDoubleField(class_2561.method_43470("Creative Reach"), HitRangeBoxClient.creativeReach)
				.setDefaultValue(5.0D)
				.setTooltip(class_2561.method_43470("Default: 5.0. Changing this may make the mod inaccurate or feel off."))
				.setSaveConsumer(value -> HitRangeBoxClient.creativeReach = value)
				.build());

		// Opacity is held as a float, so the field's double is narrowed with floatValue on save,
		// and the stored value is the nearest float to what was typed.
		general.addEntry(entryBuilder.startDoubleField(class_2561.method_43470("Opacity"), HitRangeBoxClient.fillA)
				.setDefaultValue(0.22D)
				.setTooltip(class_2561.method_43470("Main box opacity. 0.0 is invisible, 1.0 is solid."))
				.setSaveConsumer(value -> HitRangeBoxClient.fillA = value.floatValue())
				.build());

		ConfigCategory color = builder.getOrCreateCategory(class_2561.method_43470("Color"));

		// Parsed once from the stored strings; these values seed the selectors and also decide
		// below whether the custom rows are built.
		BaseColorMode currentBaseMode = BaseColorMode.fromString(HitRangeBoxClient.baseColorMode);
		HitColorMode currentHitMode = HitColorMode.fromString(HitRangeBoxClient.hitColorMode);

		// Saves configValue rather than the enum constant, so the stored string is exactly what
		// fromString reads back the next time the screen opens.
		color.addEntry(entryBuilder.startEnumSelector(class_2561.method_43470("Color Mode"), BaseColorMode.class, currentBaseMode)
				.setDefaultValue(BaseColorMode.CUSTOM)
				.setSaveConsumer(value -> HitRangeBoxClient.baseColorMode = value.configValue)
				.build());

		// Checked only while the screen is built: choosing CUSTOM in the selector adds no rows
		// until the change is saved and the screen reopened. While another mode is stored, these
		// rows are absent and fillR, fillG and fillB cannot be edited here.
		if (currentBaseMode == BaseColorMode.CUSTOM) {
			color.addEntry(entryBuilder.startDoubleField(class_2561.method_43470("Custom Red"), HitRangeBoxClient.fillR)
					.setDefaultValue(0.85D)
					.setSaveConsumer(value -> HitRangeBoxClient.fillR = value.floatValue())
					.build());

			color.addEntry(entryBuilder.startDoubleField(class_2561.method_43470("Custom Green"), HitRangeBoxClient.fillG)
					.setDefaultValue(0.85D)
					.setSaveConsumer(value -> HitRangeBoxClient.fillG = value.floatValue())
					.build());

			color.addEntry(entryBuilder.startDoubleField(class_2561.method_43470("Custom Blue"), HitRangeBoxClient.fillB)
					.setDefaultValue(0.85D)
					.setSaveConsumer(value -> HitRangeBoxClient.fillB = value.floatValue())
					.build());
		}

		color.addEntry(entryBuilder.startEnumSelector(class_2561.method_43470("Hit Color Mode"), HitColorMode.class, currentHitMode)
				.setDefaultValue(HitColorMode.RED)
				.setSaveConsumer(value -> HitRangeBoxClient.hitColorMode = value.configValue)
				.build());

		// The same rule applies to the hit color: the four custom hit rows, alpha included, exist
		// only when the stored hit mode is already CUSTOM, and OFF or any preset hides them.
		if (currentHitMode == HitColorMode.CUSTOM) {
			color.addEntry(entryBuilder.startDoubleField(class_2561.method_43470("Custom Hit Red"), HitRangeBoxClient.hitR)
					.setDefaultValue(1.0D)
					.setSaveConsumer(value -> HitRangeBoxClient.hitR = value.floatValue())
					.build());

			color.addEntry(entryBuilder.startDoubleField(class_2561.method_43470("Custom Hit Green"), HitRangeBoxClient.hitG)
					.setDefaultValue(0.15D)
					.setSaveConsumer(value -> HitRangeBoxClient.hitG = value.floatValue())
					.build());

			color.addEntry(entryBuilder.startDoubleField(class_2561.method_43470("Custom Hit Blue"), HitRangeBoxClient.hitB)
					.setDefaultValue(0.15D)
					.setSaveConsumer(value -> HitRangeBoxClient.hitB = value.floatValue())
					.build());

			color.addEntry(entryBuilder.startDoubleField(class_2561.method_43470("Custom Hit Alpha"), HitRangeBoxClient.hitA)
					.setDefaultValue(0.34D)
					.setSaveConsumer(value -> HitRangeBoxClient.hitA = value.floatValue())
					.build());
		}

		// The parent given by the caller is set on the builder, so closing this screen leads back
		// to it.
		return builder.build();
	}
}
