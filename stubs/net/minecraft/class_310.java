// Stand-in for the game's client (not served here); implements ClientAccessor as the game's Mixin would.
package net.minecraft;

import net.quavonia.mixin.ClientAccessor;

public class class_310 implements ClientAccessor {
    public class_746 field_1724;

    @Override
    public class_746 player() {
        return field_1724;
    }
}
