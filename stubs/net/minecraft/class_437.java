package net.minecraft;

/**
 * Stand-in for the game's screen. No window is drawn here, so a screen is only its title.
 */
public class class_437 {
	public final class_2561 title;

	public class_437(class_2561 title) {
		this.title = title;
	}
}
