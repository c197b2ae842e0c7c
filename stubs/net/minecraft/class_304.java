// Stand-in for the game's key binding (the game is not served here): counts presses not yet taken.
package net.minecraft;

public class class_304 {
    public final String translation_key;
    public final int code;
    public final String category;
    private int presses;

    /**
     * The input type is ignored here, whereas the game builds the default key from the type and
     * code.
     */
    public class_304(String translation_key, class_3675.class_307 type, int code, String category) {
        this.translation_key = translation_key;
        this.code = code;
        this.category = category;
    }

    public void press() {
        presses++;
    }

    public boolean method_1436() {
        if(presses == 0) return false;
        presses--;
        return true;
    }
}
