/*
 * Maps a paragraph's bullet style to a bullet image. A null paragraph or a null style gives null,
 * and BulletStyle.Default gives the bullet_item_dot drawable.
 */
package nl.elridex.coreui.extensions;

import kotlin.NoWhenBranchMatchedException;

import nl.elridex.coreui.R;
import nl.elridex.coreui.model.BulletRepresentation;
import nl.elridex.domain.model.BulletStyle;
import nl.elridex.domain.model.Paragraph;

public abstract class ApiBulletStyle_StyleKt {
    public static final BulletRepresentation toBulletRepresentation(Paragraph paragraph) {
        BulletStyle bulletStyle;
        if (paragraph == null || (bulletStyle = paragraph.getBulletStyle()) == null) {
            return null;
        }
        // The switch reads the WhenMappings table by ordinal; a style with no entry in that table
        // reads 0 and falls to the default branch.
        switch (WhenMappings.$EnumSwitchMapping$0[bulletStyle.ordinal()]) {
            case 1:
                return new BulletRepresentation.Image(R.drawable.bullet_item_dot);
            default:
                // Reached for any BulletStyle other than Default, so a new style needs a table
                // entry and a case here.
                throw new NoWhenBranchMatchedException();
        }
    }

    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // One slot per BulletStyle ordinal; a failed lookup in the catch leaves its slot at 0.
            int[] iArr = new int[BulletStyle.values().length];
            try {
                iArr[BulletStyle.Default.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }
}
