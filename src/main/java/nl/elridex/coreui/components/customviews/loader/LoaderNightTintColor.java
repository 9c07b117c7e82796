/*
 * Resolves a night-tint choice to a theme colour during composition. It returns a boxed Color so
 * that one constant can yield no colour at all. Foreground reads the loader grey light tint and
 * Background the grey dark tint from the app's Material theme colours, while Transparent returns
 * null. A live Composer is required, since the theme read and the per-branch replace groups both
 * go through it.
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

public enum LoaderNightTintColor {
    Foreground,
    Background,
    Transparent;

    /**
     * Declaration order is kept: Foreground, Background, Transparent.
     */
    private static final EnumEntries<LoaderNightTintColor> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoaderNightTintColor> getEntries() {
        return entries;
    }

    public final Color getColor(Composer $composer, int $changed) {
        Color it;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-601229771, $changed, -1, "nl.elridex.coreui.components.customviews.loader.LoaderNightTintColor.<get-color> (Loader.kt:28)");
        }

        switch (this) {
            case Foreground: {
                $composer.startReplaceGroup(1409841379);
                it = Color.box_impl(ColorKt.getColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable).getLoaderGreyLightTint_0d7_KjU());
                $composer.endReplaceGroup();
                break;
            }
            case Background: {
                $composer.startReplaceGroup(1409843650);
                it = Color.box_impl(ColorKt.getColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable).getLoaderGreyDarkTint_0d7_KjU());
                $composer.endReplaceGroup();
                break;
            }
            // Opens and closes an empty replace group so this branch leaves the same group
            // structure as the others. The method returns null here, so callers must check for it
            // before using the colour.
            case Transparent: {
                $composer.startReplaceGroup(755529357);
                $composer.endReplaceGroup();
                it = null;
                break;
            }
            // Only a constant without its own case lands here. The group is closed before throwing
            // so the composer's group stack stays balanced.
            default: {
                $composer.startReplaceGroup(1409839484);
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
