/*
 * Maps each loader background choice to a colour read from the app's Material theme colours during
 * composition. getColor must run inside a composition, because the theme is read through the
 * Composer passed in. Each branch wraps its theme lookup in its own replace group, so the composer
 * can tell the branches apart when the constant changes between recompositions. The result is a
 * packed colour long rather than a boxed Color, so every constant yields a real value and none
 * yields null.
 */
package nl.elridex.coreui.components.customviews.loader;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import nl.elridex.coreui.compose.theme.m3.ColorKt;

public enum LoaderBackgroundColor {
    Surface,
    SurfaceDark,
    MiscCyclingLightBlue,
    MiscLoader;

    /**
     * Built once from values(), so it keeps declaration order: Surface, SurfaceDark,
     * MiscCyclingLightBlue, MiscLoader.
     */
    private static final EnumEntries<LoaderBackgroundColor> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoaderBackgroundColor> getEntries() {
        return entries;
    }

    public final long getColor(Composer $composer, int $changed) {
        long color;

        // Trace markers are written only while a composition trace is recording, and the end
        // marker after the switch must pair with this start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1863534386, $changed, -1, "nl.elridex.coreui.components.customviews.loader.LoaderBackgroundColor.<get-color> (Loader.kt:67)");
        }

        switch (this) {
            case Surface: {
                $composer.startReplaceGroup(9206662);

                color = ColorKt.getColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable)
                        .getBackgroundSurface_0d7_KjU();

                $composer.endReplaceGroup();
                break;
            }
            case SurfaceDark: {
                $composer.startReplaceGroup(9208906);

                color = ColorKt.getColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable)
                        .getBackgroundSurfaceDark_0d7_KjU();

                $composer.endReplaceGroup();
                break;
            }
            case MiscCyclingLightBlue: {
                $composer.startReplaceGroup(9211564);

                color = ColorKt.getColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable)
                        .getLoaderBackgroundCycling_0d7_KjU();

                $composer.endReplaceGroup();
                break;
            }
            case MiscLoader: {
                $composer.startReplaceGroup(9213964);

                color = ColorKt.getColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable)
                        .getLoaderBackgroundDefault_0d7_KjU();

                $composer.endReplaceGroup();
                break;
            }
            // Reached only by a constant without its own case. It still opens and closes a replace
            // group, so the composer's groups stay balanced before the exception is thrown.
            default: {
                $composer.startReplaceGroup(9204988);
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
