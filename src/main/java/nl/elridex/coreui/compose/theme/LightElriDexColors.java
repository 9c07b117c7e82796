/*
 * Holds the light palette as static constants on a single INSTANCE, with a private constructor
 * blocking other objects. Each getter returns its constant unchanged, so the getter and the field
 * always agree. Some values match the dark palette exactly, such as primaryPostOrange and
 * miscScrim, while others, including basicWhite and the neutral greys, differ.
 */
package nl.elridex.coreui.compose.theme;

/**
 * Mirrors DarkElriDexColors field for field with packed ARGB values. Keep the two palettes' member
 * names in step so a theme can swap between them.
 */
public final class LightElriDexColors {
    /**
     * Getters are instance methods, so code reaches them through this object.
     */
    public static final LightElriDexColors INSTANCE = new LightElriDexColors();
    /**
     * Compile-time constants: javac inlines each value into the reading classes, so a changed
     * value only reaches callers that are recompiled.
     */
    public static final long basicDarkGrey = 4280229423L;
    /**
     * Differs from the dark basicWhite, while basicDarkGrey is identical in both palettes.
     */
    public static final long basicWhite = 4294967295L;
    public static final long distinctActionRed = 4292280374L;
    public static final long distinctBlue = 4278230755L;
    public static final long distinctGreen = 4278238035L;
    public static final long distinctRed = 4293800545L;
    public static final long distinctYellow = 4294825778L;
    public static final long illustrationBlue = 4284572159L;
    public static final long illustrationDeepBlue = 4278196851L;
    public static final long illustrationGrey60 = 4278716424L;
    public static final long illustrationGrey70 = 4279769112L;
    public static final long itsmeRedOrange = 4294919699L;
    /**
     * Unlike the dark palette, no getter exposes miscBlueTint here; read the field.
     */
    public static final long miscBlueTint = 4287927551L;
    public static final long miscCyclingLightBlue = 4291553266L;
    /**
     * Declared as int, like miscTransparent, and here given the same value as miscTransparent,
     * whereas the dark palette uses a separate value; ints stop at 2147483647, which is why long
     * colors such as 4294967295 need the L suffix.
     */
    public static final int miscDarkOverlay = 16777215;
    public static final long miscLightPackage = 4293517010L;
    public static final long miscMidPackage = 4290748026L;
    public static final long miscOrangeTint = 4294962656L;
    public static final long miscScrim = 2566914048L;
    public static final int miscTransparent = 16777215;
    public static final long miscViolet = 4291844863L;
    /**
     * The neutral greys fall in value from 10 to 70, the reverse of the dark palette where the
     * same names rise; grey60 is shared, and grey50 and grey70 swap values between the palettes.
     */
    public static final long neutralGrey10 = 4294046194L;
    public static final long neutralGrey20 = 4293388523L;
    public static final long neutralGrey30 = 4292730595L;
    public static final long neutralGrey40 = 4290691275L;
    /**
     * No getter for neutralGrey50; callers use the field.
     */
    public static final long neutralGrey50 = 4288849076L;
    public static final long neutralGrey60 = 4287006877L;
    public static final long neutralGrey70 = 4284967039L;
    /**
     * Same value as illustrationBlue, just as primaryDeepBlue equals illustrationDeepBlue; the
     * pairs are separate constants, so editing one leaves the other unchanged.
     */
    public static final long primaryBlue = 4284572159L;
    public static final long primaryDarkGreen = 4278214197L;
    public static final long primaryDeepBlue = 4278196851L;
    /**
     * primaryMidGrey, secondaryDarkGreenStrong, secondaryDeepBlueStrong and miscPackage have no
     * getter in this class.
     */
    public static final long primaryMidGrey = 4283782485L;
    public static final long primaryMidOrange = 4293349892L;
    public static final long primaryPostOrange = 4294273280L;
    public static final long secondaryBlueStrong = 4283322082L;
    public static final long secondaryDarkGreenStrong = 4278208296L;
    public static final long secondaryDarkOrange = 4290390543L;
    public static final long secondaryDeepBlueStrong = 4278194770L;
    public static final long secondaryMidGreen = 4278225988L;
    public static final long miscPackage = 4291802779L;

    /**
     * Keeps INSTANCE as the one object.
     */
    private LightElriDexColors() {
    }

    public final long getBasicDarkGrey() {
        return basicDarkGrey;
    }

    public final long getBasicWhite() {
        return basicWhite;
    }

    public final long getDistinctActionRed() {
        return distinctActionRed;
    }

    public final long getDistinctBlue() {
        return distinctBlue;
    }

    public final long getDistinctGreen() {
        return distinctGreen;
    }

    public final long getDistinctYellow() {
        return distinctYellow;
    }

    public final long getIllustrationBlue() {
        return illustrationBlue;
    }

    public final long getIllustrationDeepBlue() {
        return illustrationDeepBlue;
    }

    public final long getIllustrationGrey60() {
        return illustrationGrey60;
    }

    public final long getIllustrationGrey70() {
        return illustrationGrey70;
    }

    public final long getItsmeRedOrange() {
        return itsmeRedOrange;
    }

    public final long getMiscCyclingLightBlue() {
        return miscCyclingLightBlue;
    }

    /**
     * Returns int, not long, matching the field's declared type.
     */
    public final int getMiscDarkOverlay() {
        return miscDarkOverlay;
    }

    public final long getMiscLightPackage() {
        return miscLightPackage;
    }

    public final long getMiscMidPackage() {
        return miscMidPackage;
    }

    public final long getMiscOrangeTint() {
        return miscOrangeTint;
    }

    public final long getMiscScrim() {
        return miscScrim;
    }

    public final int getMiscTransparent() {
        return miscTransparent;
    }

    public final long getMiscViolet() {
        return miscViolet;
    }

    public final long getNeutralGrey10() {
        return neutralGrey10;
    }

    public final long getNeutralGrey20() {
        return neutralGrey20;
    }

    public final long getNeutralGrey30() {
        return neutralGrey30;
    }

    public final long getNeutralGrey40() {
        return neutralGrey40;
    }

    public final long getNeutralGrey60() {
        return neutralGrey60;
    }

    public final long getNeutralGrey70() {
        return neutralGrey70;
    }

    public final long getPrimaryBlue() {
        return primaryBlue;
    }

    public final long getPrimaryDarkGreen() {
        return primaryDarkGreen;
    }

    public final long getPrimaryDeepBlue() {
        return primaryDeepBlue;
    }

    public final long getPrimaryMidOrange() {
        return primaryMidOrange;
    }

    public final long getPrimaryPostOrange() {
        return primaryPostOrange;
    }

    public final long getSecondaryBlueStrong() {
        return secondaryBlueStrong;
    }

    public final long getSecondaryDarkOrange() {
        return secondaryDarkOrange;
    }

    public final long getSecondaryMidGreen() {
        return secondaryMidGreen;
    }
}
