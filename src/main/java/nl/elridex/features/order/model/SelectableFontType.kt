/*
 * Lists the fonts a user can pick for a card preview. Each one pairs a string resource for its
 * label with an optional Google font request that names a family and a weight.
 */
package nl.elridex.features.order.model

import androidx.annotation.StringRes
import nl.elridex.app.font.GoogleFontRequest
import nl.tpp.mobile.android.features.R

public enum class SelectableFontType(
    @StringRes public val displayName: Int,
    public val googleFontRequest: GoogleFontRequest? = null,
) {
    /**
     * DONNAS passes no request, so its googleFontRequest stays null, and callers must handle that
     * case.
     */
    DONNAS(R.string.send_a_card_preview_font_donnas),
    JOSEFIN(
        R.string.send_a_card_preview_font_josefin,
        googleFontRequest = GoogleFontRequest("Josefin Slab", 700),
    ),
    FJALLA(
        R.string.send_a_card_preview_font_fjalla,
        googleFontRequest = GoogleFontRequest("Fjalla One", 400),
    ),
    ARCHITECTS(
        R.string.send_a_card_preview_font_architects,
        googleFontRequest = GoogleFontRequest("Architects Daughter", 400),
    ),
}
