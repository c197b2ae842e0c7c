package net.quavonia;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import host.game_host;
import java.io.*;
import java.util.List;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import net.quavonia.event.*;
import org.junit.jupiter.api.*;

// Drives the mod through the stand-in host, as the start does; the host loads it once per JVM.
class jobs_test {
    /**
     * Built once, because building another host would register the key bindings again and
     * load_and_start expects exactly five.
     */
    static game_host host;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @BeforeAll
    static void load() throws Exception {
        host = new game_host();
    }

    @BeforeEach
    void reset() {
        camera_client.base_height = 1.62f;
        camera_client.sneak_height = 1.27f;
        camera_client.crawl_height = 0.4f;
        camera_client.displaytext = "";
        key_input.Eagle_Height = 0;
        monitor_chat.Enable_Monitor = true;
        // Run without a tick, so the first tick of the next test already reports the standing
        // pose.
        host.run("pose field_18076");
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(log, true));
    }

    // Runs lines as the start does, a tick after each, and answers what they printed less the tick lines.
    String lines(String... lines) {
        out.reset();
        for(String line : lines) {
            host.run(line);
            host.tick();
        }
        // Tick lines are stripped so a test sees only what the mod printed; an empty string means
        // it printed nothing.
        return out.toString().replaceAll("tick .*\n", "");
    }

    String eye(String line) {
        lines(line);
        // The greedy pattern keeps only the text after the last "eye ", so "tick 3: pose
        // field_18081, eye 1.27" gives "1.27".
        return out.toString().replaceAll("(?s).*eye ", "").trim();
    }

    void assert_heights(float base, float sneak, float crawl) {
        // Allows for float rounding, since levels such as 11.62 - 0.35 are not exact.
        assertArrayEquals(new float[] {base, sneak, crawl},
                new float[] {camera_client.base_height, camera_client.sneak_height, camera_client.crawl_height}, 1e-4f);
    }

    @Test
    void load_and_start() throws Exception {
        // Registration order matters here, and the later tests press bindings by these codes.
        assertEquals(List.of(321, 327, 322, 329, 325), KeyBindingHelper.BINDINGS.stream().map(binding -> binding.code).toList());
        JsonObject mod = game_host.read_json("/fabric.mod.json").getAsJsonObject("entrypoints");
        assertEquals("[\"" + camera_mod.class.getName() + "\"] [\"" + camera_client.class.getName() + "\"]", mod.get("main") + " " + mod.get("client"));
        JsonObject mixins = game_host.read_json("/saints_quavonia.mixins.json");
        assertEquals("[\"EntityAccessor\"] [\"ClientAccessor\"]", mixins.get("mixins") + " " + mixins.get("client"));
        JsonObject lang = game_host.read_json("/assets/saints_quavonia/lang/en_us.json");
        // Each binding's key and category needs a translation, or the assertion names the missing
        // key.
        for(class_304 binding : KeyBindingHelper.BINDINGS)
            assertTrue(lang.has(binding.translation_key) && lang.has(binding.category), binding.translation_key);
    }

    @Test
    void eye_height_follows_pose() {
        assertEquals("1.27", eye("pose field_18081"));
        assertEquals("0.4", eye("pose field_18079"));
        assertEquals("1.62", eye("pose field_18076"));
    }

    @Test
    void preset_keys_show_on_next_tick() {
        // The tick of the press still reports 1.62 while the stored heights are already new, so
        // the new eye height only shows from the following tick.
        assertEquals("1.62", eye("key 321"));
        assert_heights(0.5f, 0.67f, 0.45f);
        assertEquals("0.5", eye(""));
        lines("key 322");
        assert_heights(2f, 1f, 0.4f);
        lines("key 327");
        assert_heights(1.62f, 1.27f, 0.4f);
    }

    @Test
    void auto_key_toggles_monitor_and_shows_once() {
        assertEquals("", lines("key 329"));
        // The toggle prints nothing on its own tick, then shows once over the next two ticks.
        assertEquals("action bar: AutoCam: OFF\n", lines("", ""));
        assertTrue(lines("chat .height_big").contains("chat: .height_big"));
        // With the monitor off, the command still reaches chat and is only logged, and the heights
        // stay put.
        assertTrue(log.toString().contains("saints_quavonia - .height_big"));
        assert_heights(1.62f, 1.27f, 0.4f);
        assertTrue(lines("key 329", "").contains("action bar: AutoCam: ON"));
    }

    @Test
    void eagle_key_cycles_levels() {
        // Each press raises base by 10 from 1.62, and the fifth wraps back; sneak and crawl follow
        // at 0.35 and 1.22 below, so 11.62 gives 11.27 and 10.4.
        for(float base : new float[] {11.62f, 21.62f, 31.62f, 41.62f, 1.62f}) {
            lines("key 325");
            assert_heights(base, base - 0.35f, base - 1.22f);
        }
    }

    @Test
    void dot_commands_hidden_and_applied() {
        assertEquals("", lines("chat .height_small"));
        assert_heights(0.5f, 0.67f, 0.45f);
        lines("chat .height_big");
        assert_heights(2f, 1f, 0.4f);
        lines("chat .height_reset", "chat .sneak_height:0.9");
        assert_heights(1.62f, 0.9f, 0.4f);
        assertTrue(lines("chat hello").contains("chat: hello"));
    }

    @Test
    void no_player_keeps_pending_text() {
        class_746 player = host.client.field_1724;
        lines("key 329");
        // While there is no player the pending text is held, not dropped, and it appears on the
        // first tick after the player is restored.
        host.client.field_1724 = null;
        String shown = lines("");
        host.client.field_1724 = player;
        assertEquals("", shown);
        assertTrue(lines("").contains("action bar: AutoCam: OFF"));
    }

    @Test
    void only_dot_messages_that_match_are_commands() {
        assertTrue(lines("chat say .height_big").contains("chat: say .height_big"));
        assertTrue(lines("chat .hello").contains("chat: .hello"));
        // A line without a leading dot, an unknown name or a non-numeric value passes through to
        // chat unchanged.
        assertTrue(lines("chat .base_height:abc").contains("chat: .base_height:abc"));
        assert_heights(1.62f, 1.27f, 0.4f);
    }

    @Test
    void later_key_block_wins_in_one_tick() {
        // Pressed without a tick, so both presses are handled in the same tick; the 322 preset
        // wins even though 321 was pressed last.
        host.run("key 322");
        lines("key 321");
        assert_heights(2f, 1f, 0.4f);
        host.run("key 321");
        // Here the Eagle level wins over the small preset, and base is counted from 1.62, not from
        // 0.5.
        lines("key 325");
        assert_heights(11.62f, 11.27f, 10.4f);
    }
}
