/*
 * Builds a ripple configuration whose color is the current theme's pressed primary-button
 * background and whose four alpha values are all zero. The body sits inside a replace group that
 * is opened first and closed just before returning, so the composer's groups stay balanced, and
 * trace calls run only while tracing is active.
 */
package nl.elridex.coreui.compose.theme;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class RippleThemeKt {
    public static final RippleConfiguration primaryPersistentRippleConfiguration(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-176010664);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-176010664, $changed, -1, "nl.elridex.coreui.compose.theme.primaryPersistentRippleConfiguration (RippleTheme.kt:11)");
        }
        // The color is read from MaterialTheme colors in the current composition, so the result
        // follows whichever theme is active.
        RippleConfiguration rippleConfiguration = new RippleConfiguration(ColorsKt.getBackgroundButtonPrimaryPressed(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), new RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f), null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return rippleConfiguration;
    }
}
