// Stand-in for the mod loader's API (not served here).
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
