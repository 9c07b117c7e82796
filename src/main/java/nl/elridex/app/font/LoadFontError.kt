package nl.elridex.app.font

/**
 * Font Loading error.
 */
class LoadFontError(
    val reason: Int,
    message: String,
) : RuntimeException("$message, code $reason")
