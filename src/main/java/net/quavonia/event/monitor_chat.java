/*
 * Chat listener that reads dot-commands from incoming game messages and rewrites the camera
 * heights in camera_client. Returning false from the ALLOW_GAME callback hides the message, and
 * returning true lets it show. Commands only act while Enable_Monitor is true; the auto key in
 * key_input toggles that flag. Preset words are matched anywhere in the text. Numeric setters must
 * start the message.
 */
package net.quavonia.event;

import net.quavonia.camera_client;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class monitor_chat {
    /**
     * Starts on, so commands work before any toggle.
     */
    public static boolean Enable_Monitor = true;
    public static final Logger LOGGER = LoggerFactory.getLogger("saints_quavonia");
    public static void command_input(){
        ClientReceiveMessageEvents.ALLOW_GAME.register((message, overlay) -> {
            LOGGER.info(message.getString());
            if(Enable_Monitor){
                String input = message.getString();
                LOGGER.info(input);
                if(input.startsWith(".")){
                    // contains, not startsWith, so ".x .height_small" also applies the small
                    // preset. The presets are checked before the numeric setters.
                    if(input.contains(".height_small")){
                        camera_client.base_height = .5f;
                        camera_client.crawl_height = .45f;
                        camera_client.sneak_height = .67f;
                        return false;
                    }
                    if(input.contains(".height_big")){
                        camera_client.base_height = 2f;
                        camera_client.crawl_height = 0.4f;
                        camera_client.sneak_height = 1f;
                        return false;
                    }
                    if(input.contains(".height_reset")){
                        camera_client.base_height = 1.62f;
                        camera_client.crawl_height = 0.4f;
                        camera_client.sneak_height = 1.27f;
                        return false;
                    }
                    try{
                        if(input.startsWith(".base_height:")){
                            // Strips the prefix, so ".base_height:0.8" sets 0.8; text that is not a
                            // float leaves the heights as they are and lets the message show.
                            camera_client.base_height = Float.parseFloat(input.replace(".base_height:", ""));
                            return false;
                        }
                        if(input.startsWith(".crawl_height:")){
                            // Parsed the same way as base_height.
                            camera_client.crawl_height = Float.parseFloat(input.replace(".crawl_height:", ""));
                            return false;
                        }
                        if(input.startsWith(".sneak_height:")){
                            camera_client.sneak_height = Float.parseFloat(input.replace(".sneak_height:", ""));
                            return false;
                        }
                    }catch(NumberFormatException e){
                        // Unparsable numbers let the message show, as does any other dot text that
                        // matched no command.
                        return true;
                    }
                }
            }
            return true;
        });
    }
}
