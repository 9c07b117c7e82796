package nl.elridex.core.utils

/**
 * Obfuscate privacy data like postal codes so that it cannot be revealed in addressable
 * way
 */
object PrivacyFilterUtil {

    fun obfuscatePrivacyData(
        input: String,
        transforms: List<PrivacyTransform> = listOf(
            PrivacyTransform.ObfuscatedLetterApiCall,
            PrivacyTransform.ObfuscatedPostalCode,
            PrivacyTransform.Obfuscated3S,
            PrivacyTransform.ObfuscatedKG,
        )
    ): String {
        var obfuscatedString = input
        // The transforms run in list order, and each one works on the output of the one before it.
        transforms.forEach {
            try {
                // The regex is compiled again on every call.
                obfuscatedString = Regex(it.regex).replace(obfuscatedString, it.template)
            } catch (t: Throwable) {
                // A failing transform is skipped and the text is kept as it was
            }
        }
        return obfuscatedString
    }
}
