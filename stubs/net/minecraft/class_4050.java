// Stand-in for the game's entity pose (the game is not served here), under its intermediary names.
package net.minecraft;

/**
 * Only five poses exist here. The game also has others, such as sleeping and dying, so valueOf
 * rejects their names.
 */
public enum class_4050 {
    field_18076, // standing
    field_18077, // fall flying
    field_18079, // swimming
    field_18080, // spin attack
    field_18081 // crouching
}
