/*
 * Numpad key bindings that overwrite the three camera heights in camera_client or toggle chat
 * monitoring. register creates the bindings and then installs an end-of-tick listener that polls
 * them. The listener dereferences the binding fields, which stay null until register assigns them.
 * Presets write absolute values. The eagle key instead cycles a level that lifts all three heights
 * together.
 */
package net.quavonia.event;

import net.quavonia.camera_client;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class key_input {
    /**
     * Eagle level from 0 to 4. The cat, tiger and reset keys leave it unchanged, so the next eagle
     * press continues from the last level.
     */
    public static int Eagle_Height = 0;
    public static final String KEY_CATEGORY_CAMERA = "key.category.quavonia";
    public static final String KEY_CAT = "key.category.quavonia.cat";
    public static final String KEY_RESET = "key.category.quavonia.reset";
    public static final String KEY_TIGER = "key.category.quavonia.tiger";
    public static final String KEY_AUTO = "key.category.quavonia.auto";
    public static final String KEY_EAGLE = "key.category.quavonia.eagle";

    public static class_304 cat_key;
    public static class_304 reset_key;
    public static class_304 tiger_key;
    public static class_304 auto_key;
    public static class_304 eagle_key;

    public static void register_keys() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The checks run in this order on each tick. If several keys fire in the same tick,
            // the later block's heights win; for example, cat then eagle leaves the eagle values.
            if(cat_key.method_1436()){
                camera_client.base_height = .5f;
                camera_client.crawl_height = .45f;
                camera_client.sneak_height = .67f;
            }
            if(reset_key.method_1436()){
                camera_client.base_height = 1.62f;
                camera_client.crawl_height = 0.4f;
                camera_client.sneak_height = 1.27f;
            }
            if(tiger_key.method_1436()){
                camera_client.base_height = 2f;
                camera_client.crawl_height = 0.4f;
                camera_client.sneak_height = 1f;
            }
            if(auto_key.method_1436()){
                monitor_chat.Enable_Monitor = !monitor_chat.Enable_Monitor;
                // The status text goes through camera_client.displaytext, which the start-of-tick
                // hook sends once.
                if(monitor_chat.Enable_Monitor) camera_client.displaytext = "AutoCam: ON";
                else camera_client.displaytext = "AutoCam: OFF";
            }
            if(eagle_key.method_1436()){
                Eagle_Height++;
                // The level wraps after 4: a press at level 4 gives 5, which resets to 0, for
                // heights of 1.62/0.4/1.27. A press at 0 gives level 1, offset 10, and base 11.62.
                if (Eagle_Height >= 5) {
                    Eagle_Height = 0;
                }
                float offset = 10.0f * Eagle_Height;
                camera_client.base_height = 1.62f + offset;
                camera_client.crawl_height = 0.4f + offset;
                camera_client.sneak_height = 1.27f + offset;
            }
        });
    }
    public static void register(){
        // Key codes are GLFW numpad keys
        cat_key = KeyBindingHelper.registerKeyBinding(new class_304(
                KEY_CAT, class_3675.class_307.field_1668,
                321, KEY_CATEGORY_CAMERA));
        reset_key = KeyBindingHelper.registerKeyBinding(new class_304(
                KEY_RESET, class_3675.class_307.field_1668,
                327, KEY_CATEGORY_CAMERA));
        tiger_key = KeyBindingHelper.registerKeyBinding(new class_304(
                KEY_TIGER, class_3675.class_307.field_1668,
                322, KEY_CATEGORY_CAMERA));
        auto_key = KeyBindingHelper.registerKeyBinding(new class_304(
                KEY_AUTO, class_3675.class_307.field_1668,
                329, KEY_CATEGORY_CAMERA));
        eagle_key = KeyBindingHelper.registerKeyBinding(new class_304(
                KEY_EAGLE, class_3675.class_307.field_1668,
                325, KEY_CATEGORY_CAMERA));
        // This must come after the assignments above, because the listener reads the binding
        // fields.
        register_keys();
    }
}
