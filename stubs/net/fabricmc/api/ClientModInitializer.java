package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's client entrypoint, which the game starts once at launch.
 */
public interface ClientModInitializer {
	void onInitializeClient();
}
