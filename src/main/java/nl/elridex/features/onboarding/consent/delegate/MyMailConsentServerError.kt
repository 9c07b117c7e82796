/*
 * Sealed exception for consent server failures: FlowUnavailable overrides both message and cause,
 * while GenericError overrides only cause and leaves message unset.
 */
package nl.elridex.features.onboarding.consent.delegate

internal sealed class MyMailConsentServerError : Exception() {
    data class FlowUnavailable(
        override val message: String,
        override val cause: Throwable?,
    ) : MyMailConsentServerError()

    data class GenericError(
        override val cause: Throwable?,
    ) : MyMailConsentServerError()
}
