/*
 * Supplies a fixed dark-theme set of Compose colors for the ElriDexColorScheme interface by
 * reading entries from two palette singletons, DarkElriDexColors and LightElriDexColors, once when
 * the class loads. The static initializer passes each palette value through ColorKt.Color to get
 * Compose's packed long color form and stores it in a private static field. Each overriding getter
 * just returns one of those fields, so nothing is computed per call. Callers reach the colors
 * through the single INSTANCE, and because the fields are static every read sees the same values.
 * Several tokens share one palette source, so editing one palette entry can change many tokens at
 * once.
 */
package nl.elridex.coreui.compose.theme.m3;

import androidx.compose.ui.graphics.ColorKt;
import nl.elridex.coreui.compose.theme.DarkElriDexColors;
import nl.elridex.coreui.compose.theme.LightElriDexColors;

/**
 * After class initialization nothing here changes: every color is static final, so the singleton
 * carries no per-instance data.
 */
public final class CustomDarkColors implements ElriDexColorScheme {

    /**
     * Java initializes statics in textual order, so this object is built before the static block
     * at the bottom runs, while every color field is still 0. That is harmless only because the
     * constructor reads no color field; a constructor that did would capture zeros.
     */
    public static final CustomDarkColors INSTANCE = new CustomDarkColors();
    /**
     * Each of these fields holds a Compose color packed into a long and is assigned exactly once
     * in the static block below.
     */
    private static final long white;
    private static final long transparent;
    private static final long headingDefault;
    private static final long headingBrand;
    private static final long headingSubtle;
    private static final long headingOnBrand;
    private static final long textDefault;
    private static final long textSubtle;
    private static final long textInverse;
    private static final long textPositive;
    private static final long textNegative;
    private static final long backgroundSurface;
    private static final long backgroundVariant;
    private static final long backgroundDefault;
    private static final long backgroundSubtle;
    private static final long backgroundStrong;
    private static final long backgroundInverse;
    private static final long backgroundDisabled;
    private static final long backgroundSelected;
    private static final long backgroundBrand;
    private static final long backgroundBrandSubtle;
    private static final long backgroundNotification;
    private static final long backgroundDestructive;
    private static final long backgroundSurfaceDark;
    private static final long backgroundOverlayDark;
    /**
     * Loader tokens mix palettes: loaderBackgroundCycling and all six tints read the dark palette,
     * while loaderBackgroundDefault and loaderBackgroundKingsday read the light one.
     */
    private static final long loaderBackgroundCycling;
    private static final long loaderBackgroundDefault;
    private static final long loaderBackgroundKingsday;
    private static final long loaderGreyLightTint;
    private static final long loaderGreyDarkTint;
    private static final long loaderPackageLightTint;
    private static final long loaderPackageDarkTint;
    private static final long loaderBlueLightTint;
    private static final long loaderBlueDarkTint;
    private static final long borderDefault;
    private static final long borderBrand;
    private static final long borderStrong;
    private static final long borderSelected;
    private static final long borderError;
    private static final long borderDisabled;
    private static final long borderBrandInverse;
    private static final long iconDefault;
    private static final long iconPressed;
    private static final long iconBrand;
    private static final long iconSelected;
    private static final long iconStrong;
    private static final long iconSubtle;
    private static final long iconOnBrand;
    private static final long iconDisabled;
    private static final long sustainable;
    private static final long informative;
    private static final long onInformative;
    private static final long positive;
    private static final long warning;
    private static final long onWarning;
    private static final long negative;
    private static final long textButtonPrimaryDefault;
    private static final long textButtonPrimaryPressed;
    private static final long backgroundButtonPrimaryDefault;
    private static final long backgroundButtonPrimaryPressed;
    private static final long textButtonSecondaryDefault;
    private static final long textButtonSecondaryPressed;
    private static final long borderButtonSecondaryDefault;
    private static final long borderButtonSecondaryPressed;
    private static final long textLinkDefault;
    private static final long textLinkSubtle;
    private static final long textLinkOnBrand;
    private static final long textLinkPressed;
    private static final long textLinkVisited;
    private static final long textSegmentDefault;
    private static final long backgroundSegmentDefault;
    private static final long textSegmentSelected;
    private static final long backgroundSegmentSelected;
    private static final long backgroundButtonItsmeDefault;
    private static final long textButtonItsmeDefault;

    /**
     * Private so INSTANCE stays the only object; keep it free of any logic that reads the static
     * fields, for the reason given at INSTANCE.
     */
    private CustomDarkColors() {
    }

    /**
     * Every getter is a plain field read with no conversion or fallback, so its result is exactly
     * what the static block stored. To change a token, change its assignment in that block, not
     * the getter.
     */
    @Override
    public long getWhite_0d7_KjU() {
        return white;
    }

    @Override
    public long getTransparent_0d7_KjU() {
        return transparent;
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
    public long getTextDefault_0d7_KjU() {
        return textDefault;
    }

    @Override
    public long getBackgroundSurface_0d7_KjU() {
        return backgroundSurface;
    }

    @Override
    public long getBackgroundSubtle_0d7_KjU() {
        return backgroundSubtle;
    }

    @Override
    public long getBackgroundOverlayDark_0d7_KjU() {
        return backgroundOverlayDark;
    }

    @Override
    public long getBorderDefault_0d7_KjU() {
        return borderDefault;
    }

    @Override
    public long getBorderStrong_0d7_KjU() {
        return borderStrong;
    }

    @Override
    public long getIconDefault_0d7_KjU() {
        return iconDefault;
    }

    @Override
    public long getIconSubtle_0d7_KjU() {
        return iconSubtle;
    }

    @Override
    public long getIconDisabled_0d7_KjU() {
        return iconDisabled;
    }

    @Override
    public long getIconSelected_0d7_KjU() {
        return iconSelected;
    }

    @Override
    public long getIconOnBrand_0d7_KjU() {
        return iconOnBrand;
    }

    @Override
    public long getTextButtonItsmeDefault_0d7_KjU() {
        return textButtonItsmeDefault;
    }

    @Override
    public long getBackgroundButtonItsmeDefault_0d7_KjU() {
        return backgroundButtonItsmeDefault;
    }

    @Override
    public long getTextLinkDefault_0d7_KjU() {
        return textLinkDefault;
    }

    /**
     * Returns the same value as getBackgroundSubtle, because both fields are built from
     * darkColors.getNeutralGrey30(). In this scheme the brand background therefore uses a neutral
     * grey entry rather than a PrimaryMidOrange entry.
     */
    @Override
    public long getBackgroundBrand_0d7_KjU() {
        return backgroundBrand;
    }

    /**
     * Shares its source, lightColors.getPrimaryMidOrange(), with headingBrand, borderBrand,
     * borderSelected and iconSelected, so those five tokens move together if that light entry
     * changes. backgroundBrandSubtle instead follows the dark palette's entry of the same name.
     */
    @Override
    public long getIconBrand_0d7_KjU() {
        return iconBrand;
    }

    /**
     * textNegative, borderError, backgroundNotification and backgroundDestructive use the dark
     * palette's DistinctActionRed. This token reads the light palette's entry of that name
     * instead, so the two can differ if the palettes do.
     */
    @Override
    public long getNegative_0d7_KjU() {
        return negative;
    }

    @Override
    public long getTextLinkOnBrand_0d7_KjU() {
        return textLinkOnBrand;
    }

    @Override
    public long getBackgroundDefault_0d7_KjU() {
        return backgroundDefault;
    }

    @Override
    public long getBackgroundNotification_0d7_KjU() {
        return backgroundNotification;
    }

    /**
     * Built from the same source as backgroundSurface, darkColors.getBasicDarkGrey(), so both
     * getters return equal values.
     */
    @Override
    public long getBackgroundSurfaceDark_0d7_KjU() {
        return backgroundSurfaceDark;
    }

    @Override
    public long getLoaderBackgroundCycling_0d7_KjU() {
        return loaderBackgroundCycling;
    }

    /**
     * Read from the light palette's MiscLightPackage, whereas getLoaderPackageLightTint reads the
     * dark palette's entry of the same name. Changing one palette's entry moves only one of the
     * two.
     */
    @Override
    public long getLoaderBackgroundDefault_0d7_KjU() {
        return loaderBackgroundDefault;
    }

    @Override
    public long getLoaderGreyLightTint_0d7_KjU() {
        return loaderGreyLightTint;
    }

    @Override
    public long getLoaderGreyDarkTint_0d7_KjU() {
        return loaderGreyDarkTint;
    }

    @Override
    public long getLoaderPackageLightTint_0d7_KjU() {
        return loaderPackageLightTint;
    }

    @Override
    public long getLoaderPackageDarkTint_0d7_KjU() {
        return loaderPackageDarkTint;
    }

    @Override
    public long getLoaderBlueLightTint_0d7_KjU() {
        return loaderBlueLightTint;
    }

    @Override
    public long getLoaderBlueDarkTint_0d7_KjU() {
        return loaderBlueDarkTint;
    }

    @Override
    public long getBorderBrand_0d7_KjU() {
        return borderBrand;
    }

    @Override
    public long getBorderSelected_0d7_KjU() {
        return borderSelected;
    }

    static {
        // Most tokens come from the dark palette; some brand accents reuse the light palette.
        DarkElriDexColors darkColors = DarkElriDexColors.INSTANCE;
        // ColorKt.Color turns each raw palette value into Compose's color encoding, and the field
        // keeps the resulting packed long. The getters rely on this conversion having happened
        // here, since they return the fields unchanged.
        white = ColorKt.Color(darkColors.getBasicWhite());
        transparent = ColorKt.Color(darkColors.getMiscTransparent());
        headingDefault = ColorKt.Color(darkColors.getBasicWhite());
        // Fetched part-way through the block, after the first three dark-only assignments, and
        // used from here on for the tokens that take a light palette entry.
        LightElriDexColors lightColors = LightElriDexColors.INSTANCE;
        headingBrand = ColorKt.Color(lightColors.getPrimaryMidOrange());
        // headingDefault, headingSubtle, headingOnBrand, textDefault and textSubtle all read
        // darkColors.getBasicWhite(), the same entry as white, so they all change together.
        headingSubtle = ColorKt.Color(darkColors.getBasicWhite());
        headingOnBrand = ColorKt.Color(darkColors.getBasicWhite());
        textDefault = ColorKt.Color(darkColors.getBasicWhite());
        textSubtle = ColorKt.Color(darkColors.getBasicWhite());
        textInverse = ColorKt.Color(darkColors.getBasicDarkGrey());
        textPositive = ColorKt.Color(darkColors.getSecondaryMidGreen());
        textNegative = ColorKt.Color(darkColors.getDistinctActionRed());
        backgroundSurface = ColorKt.Color(darkColors.getBasicDarkGrey());
        backgroundVariant = ColorKt.Color(darkColors.getNeutralGrey10());
        backgroundDefault = ColorKt.Color(darkColors.getNeutralGrey20());
        backgroundSubtle = ColorKt.Color(darkColors.getNeutralGrey30());
        backgroundStrong = ColorKt.Color(darkColors.getNeutralGrey60());
        backgroundInverse = ColorKt.Color(darkColors.getBasicWhite());
        backgroundDisabled = ColorKt.Color(darkColors.getNeutralGrey10());
        backgroundSelected = ColorKt.Color(darkColors.getMiscOrangeTint());
        backgroundBrand = ColorKt.Color(darkColors.getNeutralGrey30());
        // Reads the dark palette's PrimaryMidOrange, not the light one that the other brand tokens
        // use.
        backgroundBrandSubtle = ColorKt.Color(darkColors.getPrimaryMidOrange());
        backgroundNotification = ColorKt.Color(darkColors.getDistinctActionRed());
        backgroundDestructive = ColorKt.Color(darkColors.getDistinctActionRed());
        backgroundSurfaceDark = ColorKt.Color(darkColors.getBasicDarkGrey());
        backgroundOverlayDark = ColorKt.Color(darkColors.getMiscDarkOverlay());
        loaderBackgroundCycling = ColorKt.Color(darkColors.getMiscCyclingLightBlue());
        loaderBackgroundDefault = ColorKt.Color(lightColors.getMiscLightPackage());
        loaderBackgroundKingsday = ColorKt.Color(lightColors.getMiscLightPackage());
        loaderGreyLightTint = ColorKt.Color(darkColors.getIllustrationGrey60());
        loaderGreyDarkTint = ColorKt.Color(darkColors.getIllustrationGrey70());
        loaderPackageLightTint = ColorKt.Color(darkColors.getMiscLightPackage());
        loaderPackageDarkTint = ColorKt.Color(darkColors.getMiscMidPackage());
        loaderBlueLightTint = ColorKt.Color(darkColors.getIllustrationBlue());
        loaderBlueDarkTint = ColorKt.Color(darkColors.getIllustrationDeepBlue());
        borderDefault = ColorKt.Color(darkColors.getNeutralGrey40());
        borderBrand = ColorKt.Color(lightColors.getPrimaryMidOrange());
        borderStrong = ColorKt.Color(darkColors.getNeutralGrey70());
        borderSelected = ColorKt.Color(lightColors.getPrimaryMidOrange());
        borderError = ColorKt.Color(darkColors.getDistinctActionRed());
        borderDisabled = ColorKt.Color(darkColors.getNeutralGrey40());
        // borderBrandInverse, onInformative, textLinkOnBrand and textSegmentSelected take
        // BasicWhite from the light palette, whereas white and the heading and text tokens take it
        // from the dark palette.
        borderBrandInverse = ColorKt.Color(lightColors.getBasicWhite());
        iconDefault = ColorKt.Color(darkColors.getMiscBlueTint());
        iconPressed = ColorKt.Color(darkColors.getMiscBlueTint());
        iconBrand = ColorKt.Color(lightColors.getPrimaryMidOrange());
        iconSelected = ColorKt.Color(lightColors.getPrimaryMidOrange());
        iconStrong = ColorKt.Color(darkColors.getBasicWhite());
        iconSubtle = ColorKt.Color(darkColors.getNeutralGrey60());
        iconOnBrand = ColorKt.Color(darkColors.getBasicWhite());
        iconDisabled = ColorKt.Color(darkColors.getNeutralGrey40());
        sustainable = ColorKt.Color(darkColors.getDistinctGreen());
        informative = ColorKt.Color(darkColors.getDistinctBlue());
        onInformative = ColorKt.Color(lightColors.getBasicWhite());
        positive = ColorKt.Color(darkColors.getDistinctGreen());
        warning = ColorKt.Color(darkColors.getDistinctYellow());
        onWarning = ColorKt.Color(darkColors.getBasicDarkGrey());
        // See getNegative: this is the one red token sourced from the light palette.
        negative = ColorKt.Color(lightColors.getDistinctActionRed());
        textButtonPrimaryDefault = ColorKt.Color(darkColors.getBasicWhite());
        textButtonPrimaryPressed = ColorKt.Color(darkColors.getBasicWhite());
        // The primary button background changes from PrimaryBlue by default to PrimaryDeepBlue
        // when pressed, while its text stays BasicWhite in both states. The secondary border
        // likewise changes from PrimaryBlue to MiscBlueTint on press.
        backgroundButtonPrimaryDefault = ColorKt.Color(darkColors.getPrimaryBlue());
        backgroundButtonPrimaryPressed = ColorKt.Color(darkColors.getPrimaryDeepBlue());
        textButtonSecondaryDefault = ColorKt.Color(darkColors.getMiscBlueTint());
        textButtonSecondaryPressed = ColorKt.Color(darkColors.getMiscBlueTint());
        borderButtonSecondaryDefault = ColorKt.Color(darkColors.getPrimaryBlue());
        borderButtonSecondaryPressed = ColorKt.Color(darkColors.getMiscBlueTint());
        textLinkDefault = ColorKt.Color(darkColors.getMiscBlueTint());
        textLinkSubtle = ColorKt.Color(darkColors.getBasicWhite());
        textLinkOnBrand = ColorKt.Color(lightColors.getBasicWhite());
        textLinkPressed = ColorKt.Color(darkColors.getMiscBlueTint());
        // Visited links use MiscViolet; the default, pressed and segment-default text tokens all
        // share MiscBlueTint with iconDefault and iconPressed.
        textLinkVisited = ColorKt.Color(darkColors.getMiscViolet());
        textSegmentDefault = ColorKt.Color(darkColors.getMiscBlueTint());
        // The unselected segment background reuses MiscTransparent, the same source as
        // transparent.
        backgroundSegmentDefault = ColorKt.Color(darkColors.getMiscTransparent());
        textSegmentSelected = ColorKt.Color(lightColors.getBasicWhite());
        backgroundSegmentSelected = ColorKt.Color(darkColors.getPrimaryBlue());
        // Read from the dark palette, then paired with BasicWhite for textButtonItsmeDefault on
        // the next line.
        backgroundButtonItsmeDefault = ColorKt.Color(darkColors.getItsmeRedOrange());
        textButtonItsmeDefault = ColorKt.Color(darkColors.getBasicWhite());
    }
}
