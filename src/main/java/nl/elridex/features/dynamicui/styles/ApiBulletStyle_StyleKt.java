/*
 * Converts an ApiBulletStyle into a BulletRepresentation. A null style yields null, and Default
 * yields an Image of the bullet dot drawable. Any constant whose mapping slot is 0 falls to the
 * default branch and throws NoWhenBranchMatchedException.
 */
package nl.elridex.features.dynamicui.styles;

import kotlin.NoWhenBranchMatchedException;

import nl.elridex.services.services.dynamicui.model.ApiBulletStyle;
import nl.tpp.mobile.android.features.R;

public final class ApiBulletStyle_StyleKt {
    public static final BulletRepresentation toBulletRepresentation(ApiBulletStyle style) {
        if (style == null) {
            return null;
        }
        switch (ApiBulletStyle_StyleKt$WhenMappings.$EnumSwitchMapping$0[style.ordinal()]) {
            case 1:
                return new BulletRepresentation.Image(R.drawable.bullet_item_dot);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
