/*
 * Provides SHA-256 helpers that hash the UTF-8 bytes of a string. Any failure is logged and turned
 * into a null result instead of an exception.
 */
package nl.elridex.core.utils

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

abstract class SHA256Util {

    companion object {
        fun hashAndBase64EncodeString(value: String, flags: Int): String? = runCatching {
            MessageDigest.getInstance("SHA-256").let { sha256 ->
                value.toByteArray(StandardCharsets.UTF_8).let {
                    // The 32-byte digest is Base64-encoded. The flags are android.util.Base64
                    // options such as NO_WRAP, passed through unchanged.
                    Base64.encodeToString(sha256.digest(it), flags)
                }
            }
        }.onFailure {
            ElriDexLogger.error(TAG(), it) {
                "Sha256 Base64 encode hashing failed"
            }
        }.getOrNull()

        /**
         * Lowercase hex SHA-256 of the UTF-8 value; null, and logged, when hashing fails.
         */
        fun hash(value: String): String? = runCatching {
            // Each byte becomes two lowercase hex digits, so 0x0A becomes "0a" and a negative byte
            // such as -1 becomes "ff". The result is always 64 characters.
            MessageDigest.getInstance("SHA-256").digest(value.toByteArray(StandardCharsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        }.onFailure {
            ElriDexLogger.error(TAG(), it) { "Sha256 hashing failed" }
        }.getOrNull()
    }
}
