/*
 * Holds the light palette as one constant long per colour token, each computed once when the class
 * is initialised by passing a LightElriDexColors entry to ColorKt.Color, and hands them out
 * through the ElriDexColorScheme getters. Only the single INSTANCE exists, as the constructor is
 * private; ElriDexColors wraps it to turn the longs into Color values, and it is the default of
 * LocalElriDexColorScheme. Several tokens share one palette entry, so changing an entry in
 * LightElriDexColors moves every token that uses it.
 */
package nl.elridex.coreui.compose.theme.m3;

import androidx.compose.ui.graphics.ColorKt;
import nl.elridex.coreui.compose.theme.LightElriDexColors;

/**
 * The light palette of the Material 3 theme: the counterpart of CustomDarkColors, with the values
 * the Material 2 theme (Colors.kt) takes when isLight.
 */
public final class CustomLightColors implements ElriDexColorScheme {

    /**
     * Java runs static initialisers in textual order, so INSTANCE is built while the colour fields
     * below still hold 0; the constructor must not read them. The getters read them at call time,
     * after class initialisation has finished.
     */
    public static final CustomLightColors INSTANCE = new CustomLightColors();
    /**
     * Each field is the packed colour value returned by ColorKt.Color, not the raw palette entry;
     * ElriDexColors passes it bit for bit to Color.
     */
    private static final long backgroundBrand = ColorKt.Color(LightElriDexColors.primaryPostOrange);
    private static final long backgroundButtonItsmeDefault = ColorKt.Color(LightElriDexColors.itsmeRedOrange);
    private static final long backgroundDefault = ColorKt.Color(LightElriDexColors.neutralGrey20);
    private static final long backgroundNotification = ColorKt.Color(LightElriDexColors.distinctActionRed);
    private static final long backgroundOverlayDark = ColorKt.Color(LightElriDexColors.miscDarkOverlay);
    private static final long backgroundSubtle = ColorKt.Color(LightElriDexColors.neutralGrey30);
    private static final long backgroundSurface = ColorKt.Color(LightElriDexColors.basicWhite);
    private static final long backgroundSurfaceDark = ColorKt.Color(LightElriDexColors.basicDarkGrey);
    /**
     * borderBrand, borderSelected, iconBrand and iconSelected all come from primaryMidOrange, so
     * in the light palette brand and selected borders and icons look the same.
     */
    private static final long borderBrand = ColorKt.Color(LightElriDexColors.primaryMidOrange);
    /**
     * borderDefault and iconDisabled share neutralGrey40.
     */
    private static final long borderDefault = ColorKt.Color(LightElriDexColors.neutralGrey40);
    private static final long borderSelected = ColorKt.Color(LightElriDexColors.primaryMidOrange);
    private static final long borderStrong = ColorKt.Color(LightElriDexColors.neutralGrey70);
    private static final long headingDefault = ColorKt.Color(LightElriDexColors.primaryDeepBlue);
    /**
     * basicDarkGrey also backs backgroundSurfaceDark and textDefault, so subtle headings and
     * default text match.
     */
    private static final long headingSubtle = ColorKt.Color(LightElriDexColors.basicDarkGrey);
    private static final long iconBrand = ColorKt.Color(LightElriDexColors.primaryMidOrange);
    /**
     * iconDefault and textLinkDefault share secondaryBlueStrong.
     */
    private static final long iconDefault = ColorKt.Color(LightElriDexColors.secondaryBlueStrong);
    private static final long iconDisabled = ColorKt.Color(LightElriDexColors.neutralGrey40);
    private static final long iconOnBrand = ColorKt.Color(LightElriDexColors.basicWhite);
    private static final long iconSelected = ColorKt.Color(LightElriDexColors.primaryMidOrange);
    private static final long iconSubtle = ColorKt.Color(LightElriDexColors.neutralGrey60);
    private static final long loaderBackgroundCycling = ColorKt.Color(LightElriDexColors.miscCyclingLightBlue);
    /**
     * loaderBackgroundDefault and loaderPackageLightTint both take miscLightPackage; to set them
     * apart, point one at another entry.
     */
    private static final long loaderBackgroundDefault = ColorKt.Color(LightElriDexColors.miscLightPackage);
    private static final long loaderBlueDarkTint = ColorKt.Color(LightElriDexColors.illustrationDeepBlue);
    private static final long loaderBlueLightTint = ColorKt.Color(LightElriDexColors.illustrationBlue);
    private static final long loaderGreyDarkTint = ColorKt.Color(LightElriDexColors.illustrationGrey70);
    private static final long loaderGreyLightTint = ColorKt.Color(LightElriDexColors.illustrationGrey60);
    private static final long loaderPackageDarkTint = ColorKt.Color(LightElriDexColors.miscMidPackage);
    private static final long loaderPackageLightTint = ColorKt.Color(LightElriDexColors.miscLightPackage);
    /**
     * negative uses the same red as backgroundNotification.
     */
    private static final long negative = ColorKt.Color(LightElriDexColors.distinctActionRed);
    /**
     * backgroundSurface, iconOnBrand, this token, textLinkOnBrand and white all use basicWhite.
     */
    private static final long textButtonItsmeDefault = ColorKt.Color(LightElriDexColors.basicWhite);
    private static final long textDefault = ColorKt.Color(LightElriDexColors.basicDarkGrey);
    private static final long textLinkDefault = ColorKt.Color(LightElriDexColors.secondaryBlueStrong);
    private static final long textLinkOnBrand = ColorKt.Color(LightElriDexColors.basicWhite);
    private static final long transparent = ColorKt.Color(LightElriDexColors.miscTransparent);
    private static final long white = ColorKt.Color(LightElriDexColors.basicWhite);

    /**
     * Private, so INSTANCE is the only palette object; it stores nothing per instance.
     */
    private CustomLightColors() {
    }

    /**
     * Each getter returns its stored constant with no work, so repeated reads are cheap and always
     * give the same value.
     */
    @Override
    public long getBackgroundBrand_0d7_KjU() {
        return backgroundBrand;
    }

    @Override
    public long getBackgroundButtonItsmeDefault_0d7_KjU() {
        return backgroundButtonItsmeDefault;
    }

    @Override
    public long getBackgroundDefault_0d7_KjU() {
        return backgroundDefault;
    }

    @Override
    public long getBackgroundNotification_0d7_KjU() {
        return backgroundNotification;
    }

    @Override
    public long getBackgroundOverlayDark_0d7_KjU() {
        return backgroundOverlayDark;
    }

    @Override
    public long getBackgroundSubtle_0d7_KjU() {
        return backgroundSubtle;
    }

    @Override
    public long getBackgroundSurface_0d7_KjU() {
        return backgroundSurface;
    }

    @Override
    public long getBackgroundSurfaceDark_0d7_KjU() {
        return backgroundSurfaceDark;
    }

    @Override
    public long getBorderBrand_0d7_KjU() {
        return borderBrand;
    }

    @Override
    public long getBorderDefault_0d7_KjU() {
        return borderDefault;
    }

    @Override
    public long getBorderSelected_0d7_KjU() {
        return borderSelected;
    }

    @Override
    public long getBorderStrong_0d7_KjU() {
        return borderStrong;
    }

    @Override
    public long getHeadingDefault_0d7_KjU() {
        return headingDefault;
    }

    @Override
    public long getHeadingSubtle_0d7_KjU() {
        return headingSubtle;
    }

    @Override
    public long getIconBrand_0d7_KjU() {
        return iconBrand;
    }

    @Override
    public long getIconDefault_0d7_KjU() {
        return iconDefault;
    }

    @Override
    public long getIconDisabled_0d7_KjU() {
        return iconDisabled;
    }

    @Override
    public long getIconOnBrand_0d7_KjU() {
        return iconOnBrand;
    }

    @Override
    public long getIconSelected_0d7_KjU() {
        return iconSelected;
    }

    @Override
    public long getIconSubtle_0d7_KjU() {
        return iconSubtle;
    }

    /**
     * The loader getters follow the same pattern; their pairing of dark and light tints is decided
     * only by which entries the fields above take.
     */
    @Override
    public long getLoaderBackgroundCycling_0d7_KjU() {
        return loaderBackgroundCycling;
    }

    @Override
    public long getLoaderBackgroundDefault_0d7_KjU() {
        return loaderBackgroundDefault;
    }

    @Override
    public long getLoaderBlueDarkTint_0d7_KjU() {
        return loaderBlueDarkTint;
    }

    @Override
    public long getLoaderBlueLightTint_0d7_KjU() {
        return loaderBlueLightTint;
    }

    @Override
    public long getLoaderGreyDarkTint_0d7_KjU() {
        return loaderGreyDarkTint;
    }

    @Override
    public long getLoaderGreyLightTint_0d7_KjU() {
        return loaderGreyLightTint;
    }

    @Override
    public long getLoaderPackageDarkTint_0d7_KjU() {
        return loaderPackageDarkTint;
    }

    @Override
    public long getLoaderPackageLightTint_0d7_KjU() {
        return loaderPackageLightTint;
    }

    /**
     * Returns the same packed value as getBackgroundNotification, since both fields take
     * distinctActionRed.
     */
    @Override
    public long getNegative_0d7_KjU() {
        return negative;
    }

    @Override
    public long getTextButtonItsmeDefault_0d7_KjU() {
        return textButtonItsmeDefault;
    }

    /**
     * getTextDefault and getHeadingSubtle return the same dark grey here.
     */
    @Override
    public long getTextDefault_0d7_KjU() {
        return textDefault;
    }

    @Override
    public long getTextLinkDefault_0d7_KjU() {
        return textLinkDefault;
    }

    @Override
    public long getTextLinkOnBrand_0d7_KjU() {
        return textLinkOnBrand;
    }

    @Override
    public long getTransparent_0d7_KjU() {
        return transparent;
    }

    /**
     * Returns basicWhite, the same value as getBackgroundSurface and getIconOnBrand in this
     * palette.
     */
    @Override
    public long getWhite_0d7_KjU() {
        return white;
    }
}
