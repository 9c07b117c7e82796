/*
 * Resolves a loader tint choice to a boxed theme Color during composition, and returns null for
 * Transparent. Foreground reads the package dark tint and Background the package light tint.
 * ForeGroundBlue reads the blue light tint and BackgroundBlue the blue dark tint. As a result,
 * light and dark do not follow the same order across the two pairs, so check the code rather than
 * the names before swapping constants. Every colour read and every replace group goes through the
 * Composer passed in, so the method only works inside a composition.
 */
package nl.elridex.coreui.components.customviews.loader;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import nl.elridex.coreui.compose.theme.m3.ColorKt;

public enum LoaderTintColor {
    Foreground,
    Background,
    ForeGroundBlue,
    BackgroundBlue,
    Transparent;

    /**
     * Declaration order: Foreground, Background, ForeGroundBlue, BackgroundBlue, Transparent.
     */
    private static final EnumEntries<LoaderTintColor> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoaderTintColor> getEntries() {
        return entries;
    }

    public final Color getColor(Composer $composer, int $changed) {
        Color it;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2039456197, $changed, -1, "nl.elridex.coreui.components.customviews.loader.LoaderTintColor.<get-color> (Loader.kt:47)");
        }

        // Colours are boxed with Color.box_impl so the shared return type can also carry the null
        // produced by Transparent.
        switch (this) {
            case Foreground: {
                $composer.startReplaceGroup(-1054803651);
                it = Color.box_impl(ColorKt.getColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable).getLoaderPackageDarkTint_0d7_KjU());
                $composer.endReplaceGroup();
                break;
            }
            case Background: {
                $composer.startReplaceGroup(-1054801314);
                it = Color.box_impl(ColorKt.getColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable).getLoaderPackageLightTint_0d7_KjU());
                $composer.endReplaceGroup();
                break;
            }
            case ForeGroundBlue: {
                $composer.startReplaceGroup(-1054798821);
                it = Color.box_impl(ColorKt.getColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable).getLoaderBlueLightTint_0d7_KjU());
                $composer.endReplaceGroup();
                break;
            }
            case BackgroundBlue: {
                $composer.startReplaceGroup(-1054796422);
                it = Color.box_impl(ColorKt.getColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable).getLoaderBlueDarkTint_0d7_KjU());
                $composer.endReplaceGroup();
                break;
            }
            // An empty replace group keeps this branch's group structure in line with the others.
            // The null result means callers must check before applying a tint.
            case Transparent: {
                $composer.startReplaceGroup(1661098453);
                $composer.endReplaceGroup();
                it = null;
                break;
            }
            // Reached only by a constant without its own case. The group is closed before throwing
            // so the composer's groups stay balanced.
            default: {
                $composer.startReplaceGroup(-1054805393);
                $composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return it;
    }
}
