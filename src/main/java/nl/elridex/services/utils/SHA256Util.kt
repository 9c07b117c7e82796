/*
 * Hashes the string's UTF-8 bytes with SHA-256 and Base64-encodes the 32-byte digest with the
 * caller's flags, which gives 44 characters with one '=' when padding is kept. Any failure is
 * logged and yields null.
 */
package nl.elridex.services.utils

import android.util.Base64
import java.security.MessageDigest
import java.nio.charset.StandardCharsets
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

abstract class SHA256Util {

    companion object {

        fun hashAndBase64EncodeString(value: String, base64Flags: Int): String? = runCatching {
            val digest = MessageDigest.getInstance("SHA-256")
            val hash = digest.digest(value.toByteArray(StandardCharsets.UTF_8))
            Base64.encodeToString(hash, base64Flags)
        }.getOrElse { exception ->
            ElriDexLogger.error(TAG(), exception) { "Sha256 Base64 encode hashing failed" }
            null
        }
    }
}
