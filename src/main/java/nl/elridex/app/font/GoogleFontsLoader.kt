package nl.elridex.app.font

/**
 * Loads downloadable fonts from the Google Fonts provider.
 */
interface GoogleFontsLoader
