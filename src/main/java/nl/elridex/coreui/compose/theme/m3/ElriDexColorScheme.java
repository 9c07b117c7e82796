/*
 * Declares one getter per colour token, each returning a packed Compose colour as a long;
 * ElriDexColors delegates to an implementation and turns each long into a Color. Adding a token
 * means a getter here, a field and getter in each palette, and a Color property in ElriDexColors,
 * since delegation only forwards the raw long.
 */
package nl.elridex.coreui.compose.theme.m3;

/**
 * The colour tokens of the Material 3 theme, one packed Compose colour (a Color value) per getter;
 * CustomLightColors and CustomDarkColors give the two palettes.
 */
public interface ElriDexColorScheme {
    /**
     * The value must be the packed form, not a 32-bit ARGB number, because ElriDexColors passes it
     * unchanged to Color's packed-value constructor.
     */
    long getBackgroundBrand_0d7_KjU();

    long getBackgroundButtonItsmeDefault_0d7_KjU();

    long getBackgroundDefault_0d7_KjU();

    long getBackgroundNotification_0d7_KjU();

    long getBackgroundOverlayDark_0d7_KjU();

    long getBackgroundSubtle_0d7_KjU();

    long getBackgroundSurface_0d7_KjU();

    long getBackgroundSurfaceDark_0d7_KjU();

    long getBorderBrand_0d7_KjU();

    long getBorderDefault_0d7_KjU();

    long getBorderSelected_0d7_KjU();

    long getBorderStrong_0d7_KjU();

    long getHeadingDefault_0d7_KjU();

    long getHeadingSubtle_0d7_KjU();

    long getIconBrand_0d7_KjU();

    long getIconDefault_0d7_KjU();

    long getIconDisabled_0d7_KjU();

    long getIconOnBrand_0d7_KjU();

    long getIconSelected_0d7_KjU();

    long getIconSubtle_0d7_KjU();

    long getLoaderBackgroundCycling_0d7_KjU();

    long getLoaderBackgroundDefault_0d7_KjU();

    long getLoaderBlueDarkTint_0d7_KjU();

    long getLoaderBlueLightTint_0d7_KjU();

    long getLoaderGreyDarkTint_0d7_KjU();

    long getLoaderGreyLightTint_0d7_KjU();

    long getLoaderPackageDarkTint_0d7_KjU();

    long getLoaderPackageLightTint_0d7_KjU();

    long getNegative_0d7_KjU();

    long getTextButtonItsmeDefault_0d7_KjU();

    long getTextDefault_0d7_KjU();

    long getTextLinkDefault_0d7_KjU();

    long getTextLinkOnBrand_0d7_KjU();

    long getTransparent_0d7_KjU();

    long getWhite_0d7_KjU();
}
