/*
 * Converts a Language to a Locale and its language tag.
 */
package nl.elridex.domain.model

import java.util.Locale

fun Language.toLanguageTag(): String = toLocale().toLanguageTag()

/**
 * The lowercase enum name becomes the language, so EN gives "en".
 */
fun Language.toLocale(): Locale = Locale(toString().lowercase(Locale.ROOT))
