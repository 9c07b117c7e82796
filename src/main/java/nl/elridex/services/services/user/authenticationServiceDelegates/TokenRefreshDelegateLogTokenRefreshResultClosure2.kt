/*
 * Builds a log line with the string form of the sequence data, which reads "null" when none came
 * back.
 */
package nl.elridex.services.services.user.authenticationServiceDelegates

import nl.elridex.services.services.user.AkamaiRefreshSequenceData

internal class TokenRefreshDelegateLogTokenRefreshResultClosure2(private val refreshSequenceData: AkamaiRefreshSequenceData?) : () -> Any? {
    override fun invoke(): Any? =
        "Sequence data: $refreshSequenceData"
}
