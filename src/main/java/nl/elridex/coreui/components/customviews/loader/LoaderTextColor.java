/*
 * Picks the loader text colour from the app's Material theme colours during composition. Default
 * reads the theme's default text colour and White its white entry. Both come back as packed colour
 * longs, so no constant yields null. The Composer passed in must belong to the running
 * composition, because the theme read and the replace group around each branch go through it.
 */
package nl.elridex.coreui.components.customviews.loader;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import nl.elridex.coreui.compose.theme.m3.ColorKt;

public enum LoaderTextColor {
    Default,
    White;

    /**
     * Order follows the declarations: Default, then White.
     */
    private static final EnumEntries<LoaderTextColor> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoaderTextColor> getEntries() {
        return entries;
    }

    public final long getColor(Composer $composer, int $changed) {
        long color;

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-700267693, $changed, -1, "nl.elridex.coreui.components.customviews.loader.LoaderTextColor.<get-color> (Loader.kt:84)");
        }

        // A separate replace group per branch lets the composer tell which theme read ran when the
        // constant differs between recompositions.
        switch (this) {
            case Default: {
                $composer.startReplaceGroup(621029921);

                color = ColorKt.getColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable)
                        .getTextDefault_0d7_KjU();

                $composer.endReplaceGroup();
                break;
            }
            case White: {
                $composer.startReplaceGroup(621031771);

                color = ColorKt.getColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable)
                        .getWhite_0d7_KjU();

                $composer.endReplaceGroup();
                break;
            }
            // Only a constant missing its own case reaches this point. It keeps the replace groups
            // balanced before throwing.
            default: {
                $composer.startReplaceGroup(621028065);
                $composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return color;
    }
}
