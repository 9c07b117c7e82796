package nl.elridex.domain.repository.local

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Returns the first six characters, a dash, then six characters ending just before the last one.
 * Tokens shorter than seven characters make subList throw, which yields "invalid-token".
 */
fun getFirstAndLastChars(token: String): String {
    val tokenCharList: List<Char> = token.toCharArray().toList()
    return kotlin.runCatching {
        val firstSix: String = tokenCharList.subList(0, 6).joinToString("")
        val lastSix: String = tokenCharList.subList(
            fromIndex = (tokenCharList.lastIndex) - 6,
            toIndex = tokenCharList.lastIndex
        ).joinToString("")
        "$firstSix-$lastSix"
    }.getOrElse { "invalid-token" }
}

/**
 * Uses the local wall-clock time, to the millisecond, with a colon before the milliseconds.
 */
fun timeStamp(): String = LocalDateTime.now()
    .format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss:SSS"))
