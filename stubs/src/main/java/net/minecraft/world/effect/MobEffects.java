// Stand-in for Minecraft's MobEffects: the effects that the mod names.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> INSTANT_HEALTH = new Holder.Direct<>(new MobEffect("instant_health"));

    private MobEffects() {
    }
}
