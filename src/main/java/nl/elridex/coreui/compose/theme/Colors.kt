package nl.elridex.coreui.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 *  a brand color
 */
val Colors.backgroundBrand: Color
    get() = Color(if (isLight) LightElriDexColors.primaryPostOrange else DarkElriDexColors.neutralGrey30)

/**
 *  a subtle version of a brand color for the background
 */
val Colors.backgroundBrandSubtle: Color
    get() = Color(if (isLight) LightElriDexColors.primaryMidOrange else DarkElriDexColors.primaryMidOrange)

/**
 *  the default primary button background color
 */
val Colors.backgroundButtonPrimaryDefault: Color
    get() = Color(if (isLight) LightElriDexColors.primaryBlue else DarkElriDexColors.primaryBlue)

/**
 * the primary button pressed background color
 */
val Colors.backgroundButtonPrimaryPressed: Color
    get() = Color(if (isLight) LightElriDexColors.primaryDeepBlue else DarkElriDexColors.secondaryBlueStrong)

/**
 * color for the background of a brand blue card
 */
val Colors.backgroundCardBrandBlue: Color
    get() = Color(if (isLight) LightElriDexColors.primaryBlue else DarkElriDexColors.primaryBlue)

/**
 * color for the background of a brand darkblue card
 */
val Colors.backgroundCardBrandDarkBlue: Color
    get() = Color(if (isLight) LightElriDexColors.primaryDeepBlue else DarkElriDexColors.primaryDeepBlue)

/**
 * color for the background of a brand green card
 */
val Colors.backgroundCardBrandGreen: Color
    get() = Color(if (isLight) LightElriDexColors.primaryDarkGreen else DarkElriDexColors.primaryDarkGreen)

/**
 * color for the background of a brand orange card
 */
val Colors.backgroundCardBrandOrange: Color
    get() = Color(if (isLight) LightElriDexColors.primaryMidOrange else DarkElriDexColors.primaryMidOrange)

/**
 * color for the background of a brand red card
 */
val Colors.backgroundCardBrandRed: Color
    get() = Color(if (isLight) LightElriDexColors.secondaryDarkOrange else DarkElriDexColors.secondaryDarkOrange)

/**
 * the default background color
 */
val Colors.backgroundDefault: Color
    get() = Color(if (isLight) LightElriDexColors.neutralGrey20 else DarkElriDexColors.neutralGrey20)

/**
 * the background color for a notification
 */
val Colors.backgroundNotification: Color
    get() = Color(if (isLight) LightElriDexColors.distinctActionRed else DarkElriDexColors.distinctActionRed)

/**
 *  the default segmented button background color
 */
val Colors.backgroundSegmentDefault: Color
    get() = Color(if (isLight) LightElriDexColors.miscTransparent else DarkElriDexColors.miscTransparent)

/**
 * the selected segmented button background color
 */
val Colors.backgroundSegmentSelected: Color
    get() = Color(if (isLight) LightElriDexColors.secondaryBlueStrong else LightElriDexColors.primaryBlue)

/**
 * the surface background color
 */
val Colors.backgroundSurface: Color
    get() = Color(if (isLight) LightElriDexColors.basicWhite else DarkElriDexColors.basicDarkGrey)

/**
 * a variant background color
 */
val Colors.backgroundVariant: Color
    get() = Color(if (isLight) LightElriDexColors.neutralGrey10 else DarkElriDexColors.neutralGrey10)

/**
 * the brand color for borders
 */
val Colors.borderBrand: Color
    get() = Color(if (isLight) LightElriDexColors.primaryMidOrange else LightElriDexColors.primaryMidOrange)

/**
 * the brand color for borders on brand colors
 */
val Colors.borderBrandInverse: Color
    get() = Color(if (isLight) LightElriDexColors.primaryPostOrange else LightElriDexColors.basicWhite)

/**
 * the default border color for a secondary button
 */
val Colors.borderButtonSecondaryDefault: Color
    get() = Color(if (isLight) LightElriDexColors.primaryBlue else DarkElriDexColors.primaryBlue)

/**
 * the press border color for a secondary button
 */
val Colors.borderButtonSecondaryPressed: Color
    get() = Color(if (isLight) LightElriDexColors.primaryDeepBlue else DarkElriDexColors.miscBlueTint)

/**
 * the default border color
 */
val Colors.borderDefault: Color
    get() = Color(if (isLight) LightElriDexColors.neutralGrey40 else DarkElriDexColors.neutralGrey40)

/**
 * the disabled border color
 */
val Colors.borderDisabled: Color
    get() = Color(if (isLight) LightElriDexColors.neutralGrey40 else DarkElriDexColors.neutralGrey40)

/**
 * the selected border color
 */
val Colors.borderSelected: Color
    get() = Color(if (isLight) LightElriDexColors.primaryMidOrange else LightElriDexColors.primaryMidOrange)

/**
 * the strong border color
 */
val Colors.borderStrong: Color
    get() = Color(if (isLight) LightElriDexColors.neutralGrey70 else DarkElriDexColors.neutralGrey70)

/**
 * the brand color for headings
 */
val Colors.headingBrand: Color
    get() = Color(if (isLight) LightElriDexColors.primaryMidOrange else LightElriDexColors.primaryMidOrange)

/**
 * the default heading color
 */
val Colors.headingDefault: Color
    get() = Color(if (isLight) LightElriDexColors.primaryDeepBlue else DarkElriDexColors.basicWhite)

/**
 * the heading color for on brand backgrounds
 */
val Colors.headingOnBrand: Color
    get() = Color(LightElriDexColors.basicWhite)

/**
 * the subtle heading color
 */
val Colors.headingSubtle: Color
    get() = Color(if (isLight) LightElriDexColors.basicDarkGrey else DarkElriDexColors.basicWhite)

/**
 * the brand color for icons
 */
val Colors.iconBrand: Color
    get() = Color(if (isLight) LightElriDexColors.primaryMidOrange else LightElriDexColors.primaryMidOrange)

/**
 * the default color for icons
 */
val Colors.iconDefault: Color
    get() = Color(if (isLight) LightElriDexColors.secondaryBlueStrong else DarkElriDexColors.miscBlueTint)

/**
 * the color for icons displayed on brand backgrounds
 */
val Colors.iconOnBrand: Color
    get() = Color(if (isLight) LightElriDexColors.basicWhite else DarkElriDexColors.basicWhite)

/**
 * a pressed color for icons
 */
val Colors.iconPressed: Color
    get() = Color(if (isLight) LightElriDexColors.primaryDeepBlue else DarkElriDexColors.miscBlueTint)

/**
 * a subtle color for icons
 */
val Colors.iconSubtle: Color
    get() = Color(if (isLight) LightElriDexColors.neutralGrey60 else DarkElriDexColors.neutralGrey60)

/**
 * the basic on informative variant
 */
val Colors.onInformative: Color
    get() = Color(if (isLight) LightElriDexColors.basicWhite else LightElriDexColors.basicWhite)

/**
 *  text color for primary button
 */
val Colors.textButtonPrimaryDefault: Color
    get() = Color(if (isLight) LightElriDexColors.basicWhite else DarkElriDexColors.basicWhite)

/**
 * text color for secondary button
 */
val Colors.textButtonSecondaryDefault: Color
    get() = Color(if (isLight) LightElriDexColors.secondaryBlueStrong else DarkElriDexColors.miscBlueTint)

/**
 * a pressed text color for secondary button
 */
val Colors.textButtonSecondaryPressed: Color
    get() = Color(if (isLight) LightElriDexColors.primaryDeepBlue else DarkElriDexColors.miscBlueTint)

/**
 * the default text color
 */
val Colors.textDefault: Color
    get() = Color(if (isLight) LightElriDexColors.basicDarkGrey else DarkElriDexColors.basicWhite)

/**
 * the emphasis text color
 */
val Colors.textEmphasis: Color
    get() = Color(if (isLight) LightElriDexColors.primaryMidOrange else LightElriDexColors.primaryMidOrange)

/**
 * the emphasised text on top of brand background color
 */
val Colors.textEmphasisOnBrand: Color
    get() = Color(if (isLight) LightElriDexColors.basicWhite else LightElriDexColors.basicWhite)

/**
 * the default text link color
 */
val Colors.textLinkDefault: Color
    get() = Color(if (isLight) LightElriDexColors.secondaryBlueStrong else DarkElriDexColors.miscBlueTint)

/**
 * the text color displayed on brand backgrounds
 */
val Colors.textOnBrand: Color
    get() = Color(if (isLight) LightElriDexColors.basicWhite else DarkElriDexColors.basicWhite)

/**
 * the default text color for segment buttons
 */
val Colors.textSegmentDefault: Color
    get() = Color(if (isLight) LightElriDexColors.secondaryBlueStrong else DarkElriDexColors.miscBlueTint)

/**
 * the selected text color for segment buttons
 */
val Colors.textSegmentSelected: Color
    get() = Color(if (isLight) LightElriDexColors.basicWhite else LightElriDexColors.basicWhite)

/**
 * a subtle text color
 */
val Colors.textSubtle: Color
    get() = Color(if (isLight) LightElriDexColors.neutralGrey70 else DarkElriDexColors.basicWhite)

/**
 * a transparent color
 */
val Colors.transparent: Color
    get() = Color(if (isLight) LightElriDexColors.miscTransparent else DarkElriDexColors.miscTransparent)

/**
 * the warning color
 */
val Colors.warning: Color
    get() = Color(if (isLight) LightElriDexColors.distinctYellow else DarkElriDexColors.distinctYellow)

/**
 * Material's lightColors builder sets isLight to true. Every Colors extension in this file checks
 * isLight to choose its light or dark value, so a theme built from this set gets the light value
 * of each extension. This property has the same name as the imported builder. A call with
 * arguments, as here, still goes to the builder because a Colors value cannot be invoked. The
 * fields not given here, such as onPrimary's counterparts for variants, keep Material's light
 * defaults. basicTextFieldColors reads surface and onSurface from this set. surface is the default
 * text field background. onSurface at 0.42 alpha is the unfocused indicator, and the disabled
 * indicator is derived from that. So changing either value also changes every text field that
 * keeps its default colors.
 */
val lightColors = lightColors(
    primary = Color(LightElriDexColors.primaryPostOrange),
    primaryVariant = Color(LightElriDexColors.primaryMidOrange),
    secondary = Color(LightElriDexColors.primaryBlue),
    secondaryVariant = Color(LightElriDexColors.primaryDeepBlue),
    background = Color(LightElriDexColors.neutralGrey10),
    surface = Color(LightElriDexColors.basicWhite),
    error = Color(LightElriDexColors.distinctActionRed),
    onPrimary = Color(LightElriDexColors.basicWhite),
    onSecondary = Color(LightElriDexColors.basicWhite),
    onBackground = Color(LightElriDexColors.basicDarkGrey),
    onSurface = Color(LightElriDexColors.basicDarkGrey),
    onError = Color(DarkElriDexColors.basicWhite)
)

/**
 * Material's darkColors builder sets isLight to false, which sends every Colors extension in this
 * file to its dark branch. Several of those extensions still return a LightElriDexColors value in
 * the dark branch, so not every dark-theme color comes from DarkElriDexColors. This set does the
 * same for surface and onPrimary. secondaryVariant here is secondaryBlueStrong, while the light
 * set uses primaryDeepBlue. This matches the pressed primary button, which also uses
 * secondaryBlueStrong in dark. Material's darkColors does not take a separate secondaryVariant
 * default from primary, so leaving it out here would change it to Material's own dark teal default
 * rather than following secondary. The same text field dependency applies as in the light set:
 * surface is the field background and onSurface feeds the indicator alphas.
 */
val darkColors = darkColors(
    primary = Color(DarkElriDexColors.primaryPostOrange),
    primaryVariant = Color(DarkElriDexColors.primaryMidOrange),
    secondary = Color(DarkElriDexColors.primaryBlue),
    secondaryVariant = Color(DarkElriDexColors.secondaryBlueStrong),
    background = Color(DarkElriDexColors.neutralGrey10),
    surface = Color(LightElriDexColors.basicDarkGrey),
    error = Color(DarkElriDexColors.distinctActionRed),
    onPrimary = Color(LightElriDexColors.basicWhite),
    onSecondary = Color(DarkElriDexColors.basicWhite),
    onBackground = Color(DarkElriDexColors.basicWhite),
    onSurface = Color(DarkElriDexColors.basicWhite),
    onError = Color(DarkElriDexColors.basicWhite)
)

/**
 * text field colors using the theme's text, surface and brand colors
 */
@Composable
fun basicTextFieldColors(
    textColor: Color = MaterialTheme.colors.textDefault,
    backgroundColor: Color = MaterialTheme.colors.surface,
    cursorColor: Color = MaterialTheme.colors.iconBrand,
    errorCursorColor: Color = MaterialTheme.colors.iconBrand,
    focusedIndicatorColor: Color = MaterialTheme.colors.iconBrand.copy(alpha = ContentAlpha.high),
    unfocusedIndicatorColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.42f),
    placeholderColor: Color = MaterialTheme.colors.headingBrand.copy(alpha = ContentAlpha.medium),
    disabledIndicatorColor: Color = unfocusedIndicatorColor.copy(alpha = ContentAlpha.disabled)
): TextFieldColors = TextFieldDefaults.textFieldColors(
    textColor = textColor,
    backgroundColor = backgroundColor,
    cursorColor = cursorColor,
    errorCursorColor = errorCursorColor,
    focusedIndicatorColor = focusedIndicatorColor,
    unfocusedIndicatorColor = unfocusedIndicatorColor,
    disabledIndicatorColor = disabledIndicatorColor,
    placeholderColor = placeholderColor
)
