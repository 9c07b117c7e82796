/*
 * Masks text by applying each PrivacyTransform in list order, each to the previous result. A
 * transform whose regex or template throws is skipped, and the text built so far is kept.
 */
package nl.elridex.services.utils

import kotlin.text.Regex

object PrivacyFilterUtil {

    fun obfuscatePrivacyData(
        input: String,
        transforms: List<PrivacyTransform> = listOf(
            PrivacyTransform.ObfuscatedLetterApiCall,
            PrivacyTransform.ObfuscatedPostalCode,
            PrivacyTransform.Obfuscated3S,
            PrivacyTransform.ObfuscatedKG
        )
    ): String = transforms.fold(input) { acc, transform ->
        runCatching {
            acc.replace(
                Regex(transform.regex),
                transform.template
            )
        }.getOrElse {
            // ignore
            acc
        }
    }
}
