/*
 * Lists the two stamp-code display sizes, each with a fixed cell size, and maps each one to a text
 * style from the Material typography. Component maps to the large stamp-code style and
 * ComponentExtension to the small one. getTypography reads the theme through the composer, so it
 * has to be called during composition.
 */
package nl.elridex.coreui.components.base;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import nl.elridex.coreui.compose.theme.TypographyKt;

public enum StampCodeViewType {
    Component(40),
    ComponentExtension(24);

    /**
     * Built once from values(), so getEntries yields the constants in declaration order:
     * Component, then ComponentExtension.
     */
    private static final EnumEntries<StampCodeViewType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * This is 40 for Component and 24 for ComponentExtension; no unit is attached to it here.
     */
    private final int cellSize;

    StampCodeViewType(int cellSize) {
        this.cellSize = cellSize;
    }

    public static EnumEntries<StampCodeViewType> getEntries() {
        return $ENTRIES;
    }

    public final int getCellSize() {
        return this.cellSize;
    }

    public final TextStyle getTypography(Composer $composer, int $changed) {
        TextStyle stampCodeLarge;
        $composer.startReplaceGroup(416398529);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(416398529, $changed, -1, "nl.elridex.coreui.components.base.StampCodeViewType.getTypography (StampCodeComponent.kt:119)");
        }
        // Each branch opens its own replace group, so each constant's theme read lands in a
        // separate group.
        switch (this) {
            case Component:
                $composer.startReplaceGroup(627051860);
                stampCodeLarge = TypographyKt.getStampCodeLarge(MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable));
                $composer.endReplaceGroup();
                break;
            case ComponentExtension:
                $composer.startReplaceGroup(627054228);
                stampCodeLarge = TypographyKt.getStampCodeSmall(MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable));
                $composer.endReplaceGroup();
                break;
            // No current constant reaches this branch. A constant added without its own case would
            // end up here and throw.
            default:
                $composer.startReplaceGroup(627049960);
                $composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return stampCodeLarge;
    }
}
