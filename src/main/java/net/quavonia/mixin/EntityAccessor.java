/*
 * Mixin accessor that generates a setter for class_1297's standingEyeHeight. update_height casts
 * the player to it to write the height.
 */
package net.quavonia.mixin;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1297.class)
public interface EntityAccessor {
    @Accessor("standingEyeHeight")
    void SetstandingEyeHeight(float height);
}
