/*
 * Client entry point that changes the player's eye height from three shared static heights and
 * shows short status text. Listeners registered at startup only change these statics; a
 * start-of-tick hook applies them, so any change takes effect on the next tick. displaytext is a
 * one-shot slot: other code fills it, and the tick sends it once and then empties it.
 */
package net.quavonia;

import net.quavonia.event.key_input;
import net.quavonia.event.monitor_chat;
import net.quavonia.mixin.EntityAccessor;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class camera_client implements ClientModInitializer {
    /**
     * The defaults 1.62/0.4/1.27 are the same values that the reset key and .height_reset restore.
     */
    public static float base_height = 1.62f;
    public static float crawl_height = 0.4f;
    public static float sneak_height = 1.27f;

    public static String displaytext = "";

    @Override
    public void onInitializeClient() {
        key_input.register();
        monitor_chat.command_input();
        client_tick();
    }
    public void client_tick() {
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            if(client.field_1724 != null){
                update_height(client.field_1724);
                if(displaytext != "") client.field_1724.method_7353(class_2561.method_30163(displaytext),true);
                // Emptied on every tick that has a player, so text is sent only once.
                displaytext = "";
            }
        });
    }
    /*
    * Update Player Height*/
    public void update_height(class_746 player){
        // Three cases use crawl_height, field_18081 uses sneak_height, and every other value falls
        // back to base_height.
        switch(player.method_18376()){
            case field_18079, field_18077, field_18080:
                ((EntityAccessor) player).SetstandingEyeHeight(crawl_height);
                break;
            case field_18081:
                ((EntityAccessor) player).SetstandingEyeHeight(sneak_height);
                break;
            default:
                ((EntityAccessor) player).SetstandingEyeHeight(base_height);
        }
    }
}
