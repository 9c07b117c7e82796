package nl.elridex.app.font

import android.graphics.Typeface

/**
 * Loads downloadable fonts from the Google Fonts provider.
 */
interface GoogleFontsLoader {
    /** The typeface for the request; throws LoadFontError when the provider cannot give it. */
    suspend fun loadFont(request: GoogleFontRequest): Typeface
}
