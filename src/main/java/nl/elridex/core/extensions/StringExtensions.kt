/*
 * Uppercases only the first character of a string, and reduces null or whitespace-only input to
 * null.
 */
package nl.elridex.core.extensions

fun String.capitalizeNonNull(): String =
    when {
        isEmpty() -> this
        length == 1 -> uppercase()
        else -> substring(0, 1).uppercase() + substring(1)
    }

fun String?.trimToNull(): String? = this?.trim().takeIf { it.isNullOrEmpty().not() }
