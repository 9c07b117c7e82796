/*
 * When invoked, returns a message string naming the given status rather than an intent.
 */
package nl.elridex.features.mymail

import nl.elridex.services.services.api.json.mymail.LettersValidationStatus

class MyMailServiceGetMyMailScreenIntentClosure(private val status: LettersValidationStatus?) : () -> Any {
    override fun invoke(): Any {
        return "getMyMailScreenIntent not implemented for $status"
    }
}
