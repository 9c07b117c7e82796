package nl.elridex.services.utils

import java.security.SecureRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom

object StringUtil {
    /**
     * Backed by SecureRandom, so the output is unpredictable and not reproducible from a seed.
     */
    private val random: Random = SecureRandom().asKotlinRandom()

    /**
     * Generate random string
     * @param length Probably self explanatory to what it does
     * @param allowedChars List with allowed characters
     * @return Returns a string with the length specified as input in the method
     */
    fun getRandomString(
        length: Int,
        allowedChars: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9') + '_' + '-'
    ): String = (1..length)
        .map { allowedChars.random(random) }
        .joinToString("")
}
