/*
 * Turns a nullable boolean into one of two constants: only true yields t, while false and null
 * both yield f.
 */
package nl.elridex.services.services.profilecloud.model

internal enum class ProfileCloudTrackingConsent {
    t,
    f,
    ;

    companion object {

        fun getProfileCloudTrackingConsentValueFor(boolean: Boolean?): ProfileCloudTrackingConsent {
            return when (boolean) {
                true -> t
                else -> f
            }
        }
    }
}
