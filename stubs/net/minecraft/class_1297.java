// Stand-in for the game's entity (not served here); implements EntityAccessor as the game's Mixin would.
package net.minecraft;

import net.quavonia.mixin.EntityAccessor;

public class class_1297 implements EntityAccessor {
    /**
     * Changing pose leaves this height as it is here, whereas the game's entity recomputes eye
     * height when its pose changes.
     */
    public float standingEyeHeight = 1.62f;
    public class_4050 pose = class_4050.field_18076;

    public class_4050 method_18376() {
        return pose;
    }

    @Override
    public void SetstandingEyeHeight(float height) {
        standingEyeHeight = height;
    }
}
