/*
 * Supplies the ripple color and ripple alpha that Compose Material components read when this
 * object is installed as the current ripple theme. The color is the pressed primary-button color
 * taken from the active Material colors. The alpha is the library default computed from the
 * transparent color and the system light or dark mode. It is a stateless singleton, so every
 * caller shares INSTANCE.
 */
package nl.elridex.coreui.compose.theme;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composer;

public final class PrimaryPersistentRippleTheme implements RippleTheme {

    public static final PrimaryPersistentRippleTheme INSTANCE = new PrimaryPersistentRippleTheme();
    private PrimaryPersistentRippleTheme() {}

    @Override
    public long defaultColor_WaAFU9c(Composer $composer, int $changed) {
        // Each start must be matched by the end call before returning, or the composer's group
        // structure becomes unbalanced.
        $composer.startReplaceableGroup(-73184880);
        long kTheme = ColorsKt.getBackgroundButtonPrimaryPressed(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable));
        $composer.endReplaceableGroup();
        return kTheme;
    }

    @Override
    public RippleAlpha rippleAlpha(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1862981547);
        // The second argument is the light-theme flag, so the chosen alpha set follows the system
        // dark mode as well as the transparent content color.
        RippleAlpha alpha = RippleTheme.Companion_3.defaultRippleAlpha_DxMtmZc(ColorsKt.getTransparent(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)), !DarkThemeKt.isSystemInDarkTheme($composer, 0));
        $composer.endReplaceableGroup();
        return alpha;
    }
}
