// Stand-in host for the game (not served here): starts the entrypoints fabric.mod.json names, then
// runs one line of standard input (key N, pose NAME, chat TEXT) and one client tick at a time.
package host;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.*;
import net.quavonia.mixin.ClientAccessor;

public class game_host {
    public final class_310 client = new class_310();
    private int ticks;

    public game_host() throws Exception {
        // The player exists from construction, whereas the game's client has no player until a
        // world is joined.
        client.field_1724 = new class_746();
        JsonObject entrypoints = read_json("/fabric.mod.json").getAsJsonObject("entrypoints");
        for(JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for(JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    public static JsonObject read_json(String resource) throws Exception {
        try(Reader reader = new InputStreamReader(game_host.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Object create(JsonElement name) throws ReflectiveOperationException {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    // What the mod's listeners throw is passed on.
    public void run(String line) {
        String[] words = line.split(" ", 2);
        switch(words[0]) {
            case "" -> { }
            case "key" -> {
                int code = Integer.parseInt(words[1]);
                for(class_304 binding : KeyBindingHelper.BINDINGS) if(binding.code == code) binding.press();
            }
            case "pose" -> client.field_1724.pose = class_4050.valueOf(words[1]);
            case "chat" -> {
                class_2561 message = class_2561.method_30163(words[1]);
                if(ClientReceiveMessageEvents.ALLOW_GAME.listeners().stream().allMatch(listener -> listener.test(message, false)))
                    System.out.println("chat: " + words[1]);
            }
            default -> throw new IllegalArgumentException("can't read: " + line);
        }
    }

    public void tick() {
        ticks++;
        // Start and end listeners run back to back with nothing between them, whereas the game
        // updates its world between the two.
        ClientTickEvents.START_CLIENT_TICK.listeners().forEach(listener -> listener.accept(client));
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.accept(client));
        class_746 player = ((ClientAccessor) client).player();
        if(player == null) System.out.println("tick " + ticks + ": no player");
        else System.out.println("tick " + ticks + ": pose " + player.pose + ", eye " + player.standingEyeHeight);
    }

    public static void main(String[] args) throws Exception {
        game_host host = new game_host();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for(String line; (line = input.readLine()) != null; ) {
            try {
                host.run(line);
            } catch(RuntimeException e) {
                System.out.println("error: " + e);
            }
            host.tick();
        }
    }
}
