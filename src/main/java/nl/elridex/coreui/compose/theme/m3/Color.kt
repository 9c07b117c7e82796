/*
 * Turns the Material 3 palette's packed long values into Compose Color values and exposes them
 * through a colors property on the Material 3 MaterialTheme. ElriDexM3Theme provides a scheme
 * through LocalElriDexColorScheme; each read of colors wraps the nearest provided scheme in a new
 * ElriDexColors, whose getters convert on every access. Outside any provider the light palette is
 * used. Because the local is static, providing a different scheme recomposes everything beneath
 * the provider rather than only the readers.
 */
package nl.elridex.coreui.compose.theme.m3

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colour scheme in use, set by ElriDexM3Theme; light unless a dark theme provides another.
 */
val LocalElriDexColorScheme = staticCompositionLocalOf<ElriDexColorScheme> { CustomLightColors.INSTANCE }

/**
 * The theme colours of [scheme] as Compose [Color]s.
 */
class ElriDexColors(private val scheme: ElriDexColorScheme) : ElriDexColorScheme by scheme {
    /**
     * toULong keeps the bits and selects Color's packed-value constructor; the top-level
     * Color(Long) function would instead read the long as a 32-bit ARGB number. Every property
     * below follows this pattern, and delegation to scheme also exposes the raw long getters.
     */
    val backgroundBrand: Color get() = Color(scheme.getBackgroundBrand_0d7_KjU().toULong())
    val backgroundButtonItsmeDefault: Color get() = Color(scheme.getBackgroundButtonItsmeDefault_0d7_KjU().toULong())
    val backgroundDefault: Color get() = Color(scheme.getBackgroundDefault_0d7_KjU().toULong())
    val backgroundNotification: Color get() = Color(scheme.getBackgroundNotification_0d7_KjU().toULong())
    val backgroundOverlayDark: Color get() = Color(scheme.getBackgroundOverlayDark_0d7_KjU().toULong())
    val backgroundSubtle: Color get() = Color(scheme.getBackgroundSubtle_0d7_KjU().toULong())
    val backgroundSurface: Color get() = Color(scheme.getBackgroundSurface_0d7_KjU().toULong())
    val backgroundSurfaceDark: Color get() = Color(scheme.getBackgroundSurfaceDark_0d7_KjU().toULong())
    val borderBrand: Color get() = Color(scheme.getBorderBrand_0d7_KjU().toULong())
    val borderDefault: Color get() = Color(scheme.getBorderDefault_0d7_KjU().toULong())
    val borderSelected: Color get() = Color(scheme.getBorderSelected_0d7_KjU().toULong())
    val borderStrong: Color get() = Color(scheme.getBorderStrong_0d7_KjU().toULong())
    val headingDefault: Color get() = Color(scheme.getHeadingDefault_0d7_KjU().toULong())
    val headingSubtle: Color get() = Color(scheme.getHeadingSubtle_0d7_KjU().toULong())
    val iconBrand: Color get() = Color(scheme.getIconBrand_0d7_KjU().toULong())
    val iconDefault: Color get() = Color(scheme.getIconDefault_0d7_KjU().toULong())
    val iconDisabled: Color get() = Color(scheme.getIconDisabled_0d7_KjU().toULong())
    val iconOnBrand: Color get() = Color(scheme.getIconOnBrand_0d7_KjU().toULong())
    val iconSelected: Color get() = Color(scheme.getIconSelected_0d7_KjU().toULong())
    val iconSubtle: Color get() = Color(scheme.getIconSubtle_0d7_KjU().toULong())
    val loaderBackgroundCycling: Color get() = Color(scheme.getLoaderBackgroundCycling_0d7_KjU().toULong())
    val loaderBackgroundDefault: Color get() = Color(scheme.getLoaderBackgroundDefault_0d7_KjU().toULong())
    val loaderBlueDarkTint: Color get() = Color(scheme.getLoaderBlueDarkTint_0d7_KjU().toULong())
    val loaderBlueLightTint: Color get() = Color(scheme.getLoaderBlueLightTint_0d7_KjU().toULong())
    val loaderGreyDarkTint: Color get() = Color(scheme.getLoaderGreyDarkTint_0d7_KjU().toULong())
    val loaderGreyLightTint: Color get() = Color(scheme.getLoaderGreyLightTint_0d7_KjU().toULong())
    val loaderPackageDarkTint: Color get() = Color(scheme.getLoaderPackageDarkTint_0d7_KjU().toULong())
    val loaderPackageLightTint: Color get() = Color(scheme.getLoaderPackageLightTint_0d7_KjU().toULong())
    val negative: Color get() = Color(scheme.getNegative_0d7_KjU().toULong())
    val textButtonItsmeDefault: Color get() = Color(scheme.getTextButtonItsmeDefault_0d7_KjU().toULong())
    val textDefault: Color get() = Color(scheme.getTextDefault_0d7_KjU().toULong())
    val textLinkDefault: Color get() = Color(scheme.getTextLinkDefault_0d7_KjU().toULong())
    val textLinkOnBrand: Color get() = Color(scheme.getTextLinkOnBrand_0d7_KjU().toULong())
    val transparent: Color get() = Color(scheme.getTransparent_0d7_KjU().toULong())
    val white: Color get() = Color(scheme.getWhite_0d7_KjU().toULong())
}

/**
 * ReadOnlyComposable lets the getter read the composition local without creating a restart group.
 * The result is not remembered, so each read creates a new wrapper; the colours it returns depend
 * only on the provided scheme.
 */
val MaterialTheme.colors: ElriDexColors
    @Composable
    @ReadOnlyComposable
    get() = ElriDexColors(LocalElriDexColorScheme.current)
