/*
 * Mixin accessor that gives the field named player on class_310 a generated getter, player().
 */
package net.quavonia.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public interface ClientAccessor {
    @Accessor("player")
    class_746 player();
}
