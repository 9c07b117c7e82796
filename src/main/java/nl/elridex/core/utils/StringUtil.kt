/*
 * Builds a string of length characters, each drawn independently from allowedChars. The default
 * set has 64 characters, and a length of zero or less gives "".
 */
package nl.elridex.core.utils

import kotlin.random.Random

object StringUtil {
    fun getRandomString(
        length: Int,
        allowedChars: List<Char> = ('A'..'Z') +
                ('a'..'z') +
                ('0'..'9') +
                '_' +
                '-'
    ): String = (1..length)
        .map { allowedChars.random(Random) }
        .joinToString("")
}
