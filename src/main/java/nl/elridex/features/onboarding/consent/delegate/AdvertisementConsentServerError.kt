/*
 * Exception types used as log throwables for consent failures, each carrying an optional
 * underlying cause.
 */
package nl.elridex.features.onboarding.consent.delegate

internal sealed class AdvertisementConsentServerError : Exception() {

    data class GenericError(override val cause: Throwable?) : AdvertisementConsentServerError()

    data class UnknownConsentScreenResponse(override val cause: Throwable?) : AdvertisementConsentServerError()
}
