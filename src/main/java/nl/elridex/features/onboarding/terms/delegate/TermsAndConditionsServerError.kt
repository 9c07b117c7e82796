/*
 * Sealed exception types handed to the logger to label terms failures, each wrapping an optional
 * cause.
 */
package nl.elridex.features.onboarding.terms.delegate

sealed class TermsAndConditionsServerError : Exception() {
    data class GenericError(override val cause: Throwable?) : TermsAndConditionsServerError()
    data class UnknownTermsAndConditionsScreenResponse(override val cause: Throwable?) : TermsAndConditionsServerError()
}
