/*
 * Holds the dark palette as named color constants behind a single INSTANCE. The constants are long
 * values except miscDarkOverlay and miscTransparent, which are int, and each getter returns its
 * constant as is, so the getter through INSTANCE and the static field give the same value. Several
 * names share their value with the light palette while others, such as basicWhite and the neutral
 * greys, differ.
 */
package nl.elridex.coreui.compose.theme;

public final class DarkElriDexColors {
    /**
     * The only object of this class; the getters are instance methods, so callers reach them
     * through INSTANCE.
     */
    public static final DarkElriDexColors INSTANCE = new DarkElriDexColors();
    /**
     * Every field here is a static final primitive with a constant initializer, so javac copies
     * its value into the classes that read it; after editing a value, recompile those callers or
     * they keep the old one.
     */
    public static final long basicDarkGrey = 4280229423L;
    public static final long basicWhite = 3858759679L;
    public static final long distinctActionRed = 4292280374L;
    public static final long distinctBlue = 4278230755L;
    public static final long distinctGreen = 4278238035L;
    /**
     * No getter wraps distinctRed; callers read the static field.
     */
    public static final long distinctRed = 4293800545L;
    public static final long distinctYellow = 4294825778L;
    public static final long illustrationBlue = 4284572159L;
    public static final long illustrationDeepBlue = 4278196851L;
    public static final long illustrationGrey60 = 4278716424L;
    public static final long illustrationGrey70 = 4279769112L;
    public static final long itsmeRedOrange = 4294919698L;
    public static final long miscBlueTint = 4287927551L;
    public static final long miscCyclingLightBlue = 4291553266L;
    /**
     * An int rather than a long, so getMiscDarkOverlay returns int, which widens to long
     * implicitly where a long is needed; the long fields need the L suffix because values such as
     * 4280229423 exceed Integer.MAX_VALUE, 2147483647.
     */
    public static final int miscDarkOverlay = 1075781167;
    public static final long miscLightPackage = 4293517010L;
    public static final long miscMidPackage = 4290748026L;
    public static final long miscOrangeTint = 4294962656L;
    public static final long miscScrim = 2566914048L;
    /**
     * Holds a different value from miscDarkOverlay in this palette, while the light palette gives
     * both the same value.
     */
    public static final int miscTransparent = 16777215;
    public static final long miscViolet = 4291844863L;
    /**
     * The neutral greys rise in value from 10 to 70 here and fall in the light palette, so
     * neutralGrey50 and neutralGrey70 trade values between the two palettes while neutralGrey60 is
     * shared.
     */
    public static final long neutralGrey10 = 4281084736L;
    public static final long neutralGrey20 = 4281611085L;
    public static final long neutralGrey30 = 4282531924L;
    public static final long neutralGrey40 = 4283519333L;
    /**
     * Has no getter, unlike its neighbours; read the field directly.
     */
    public static final long neutralGrey50 = 4284967039L;
    public static final long neutralGrey60 = 4287006877L;
    public static final long neutralGrey70 = 4288849076L;
    public static final long primaryBlue = 4283782615L;
    public static final long primaryDarkGreen = 4278735413L;
    public static final long primaryDeepBlue = 4278721639L;
    /**
     * primaryMidGrey, secondaryDarkGreenStrong, secondaryDeepBlueStrong and miscPackage likewise
     * have no getter and are read as fields.
     */
    public static final long primaryMidGrey = 4283190095L;
    public static final long primaryMidOrange = 4290791694L;
    public static final long primaryPostOrange = 4294273280L;
    public static final long secondaryBlueStrong = 4282795689L;
    public static final long secondaryDarkGreenStrong = 4278599978L;
    public static final long secondaryDarkOrange = 4290719508L;
    public static final long secondaryDeepBlueStrong = 4278391629L;
    public static final long secondaryMidGreen = 4278225988L;
    public static final long miscPackage = 4291802779L;

    /**
     * Private so that INSTANCE stays the only object.
     */
    private DarkElriDexColors() {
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

    /**
     * This palette alone wraps miscBlueTint in a getter; the light palette offers it only as a
     * field, so code written against both palettes has to read the field.
     */
    public final long getMiscBlueTint() {
        return miscBlueTint;
    }

    public final long getMiscCyclingLightBlue() {
        return miscCyclingLightBlue;
    }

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
