// Stand-in for the game's input utilities (the game is not served here): the input types.
package net.minecraft;

public class class_3675 {
    /**
     * Only the keyboard type is kept here. The game's enum also has scancode and mouse.
     */
    public enum class_307 {
        field_1668 // keyboard keys
    }
}
