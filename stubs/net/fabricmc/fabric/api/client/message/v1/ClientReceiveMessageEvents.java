// Stand-in for the loader API (not served here): a listener answers whether a game message may show.
package net.fabricmc.fabric.api.client.message.v1;

import java.util.function.BiPredicate;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2561;

public class ClientReceiveMessageEvents {
    public static final Event<BiPredicate<class_2561, Boolean>> ALLOW_GAME = new Event<>();
}
