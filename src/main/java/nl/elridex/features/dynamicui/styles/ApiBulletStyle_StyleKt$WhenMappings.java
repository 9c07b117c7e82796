/*
 * Maps ApiBulletStyle ordinals to switch case numbers. Default gets 1, and every other constant
 * keeps the array's default of 0.
 */
package nl.elridex.features.dynamicui.styles;

import nl.elridex.services.services.dynamicui.model.ApiBulletStyle;

public final class ApiBulletStyle_StyleKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[ApiBulletStyle.values().length];

    static {
        $EnumSwitchMapping$0[ApiBulletStyle.Default.ordinal()] = 1;
    }
}
