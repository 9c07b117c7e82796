/*
 * Declares the app's font families and builds a Material Typography whose text colours come from
 * the passed Colors, so the theme can rebuild it for the chosen palette. Extra styles are
 * extension getters on Typography that build a new TextStyle on every read.
 */
package nl.elridex.coreui.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nl.elridex.coreui.R

val defaultFontFamily = FontFamily(
    Font(R.font.hanken_grotesk_regular, FontWeight.Normal),
    Font(R.font.hanken_grotesk_bold, FontWeight.Bold)
)

/**
 * Only a bold face is registered here; h1 to h4 use this family.
 */
val headingFontFamily = FontFamily(
    Font(R.font.abc_rom, FontWeight.Bold),
)

/**
 * Private; only the stamp code styles below use it.
 */
private val DonnasComplaintFontFamily = FontFamily(
    Font(R.font.donnas_complaint_medium_a1),
)

/**
 * Styles without their own fontFamily, from h5 on, fall back to defaultFontFamily. h1 and h2 are
 * identical: 27sp text on a 25sp line height, so their lines sit tighter than the font size. body2
 * and caption take headingBrand rather than textDefault, and overline stays at TextStyle.Default.
 */
@Composable
fun Typography(colors: Colors): Typography = Typography(
    defaultFontFamily = defaultFontFamily,

    h1 = TextStyle(
        fontFamily = headingFontFamily,
        fontSize = 27.sp,
        lineHeight = 25.sp,
        fontWeight = FontWeight.Bold,
        color = colors.headingDefault,
    ),

    h2 = TextStyle(
        fontFamily = headingFontFamily,
        fontSize = 27.sp,
        lineHeight = 25.sp,
        fontWeight = FontWeight.Bold,
        color = colors.headingDefault,
    ),

    h3 = TextStyle(
        fontFamily = headingFontFamily,
        fontSize = 22.sp,
        lineHeight = 23.1.sp,
        fontWeight = FontWeight.Bold,
        color = colors.headingSubtle,
    ),

    h4 = TextStyle(
        fontFamily = headingFontFamily,
        fontSize = 18.sp,
        lineHeight = 19.95.sp,
        fontWeight = FontWeight.Bold,
        color = colors.headingSubtle,
    ),

    h5 = TextStyle(
        fontSize = 16.sp,
        lineHeight = 19.2.sp,
        fontWeight = FontWeight.Bold,
        color = colors.headingSubtle,
    ),

    h6 = TextStyle(
        fontSize = 16.sp,
        lineHeight = 19.2.sp,
        fontWeight = FontWeight.Bold,
        color = colors.headingSubtle,
    ),

    subtitle1 = TextStyle(
        fontSize = 18.sp,
        lineHeight = 19.95.sp,
        fontWeight = FontWeight.Bold,
        color = colors.textDefault,
    ),

    subtitle2 = TextStyle(
        fontSize = 17.sp,
        lineHeight = 17.85.sp,
        fontWeight = FontWeight.Bold,
        color = colors.textDefault,
    ),

    body1 = TextStyle(
        fontSize = 16.sp,
        lineHeight = 25.6.sp,
        fontWeight = FontWeight.Normal,
        color = colors.textDefault,
    ),

    body2 = TextStyle(
        fontSize = 16.sp,
        lineHeight = 25.6.sp,
        fontWeight = FontWeight.Bold,
        color = colors.headingBrand,
    ),

    button = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        color = colors.textLinkDefault,
    ),

    caption = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp,
        color = colors.headingBrand,
    ),

    overline = TextStyle.Default
)

/**
 * Does not read the receiver, so it returns the same style for any Typography, with no colour or
 * font family of its own.
 */
val Typography.bodyS: TextStyle
    get() = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 21.sp,
    )

val Typography.stampCodeSmall: TextStyle
    get() = TextStyle(
        fontSize = 16.sp,
        fontFamily = DonnasComplaintFontFamily
    )

/**
 * Copies the small style and changes only the size to 30sp, so it keeps the same font family.
 */
val Typography.stampCodeLarge: TextStyle
    get() = stampCodeSmall.copy(fontSize = 30.sp)
