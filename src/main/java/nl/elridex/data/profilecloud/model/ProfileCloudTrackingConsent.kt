/*
 * Maps a nullable consent flag onto two enum values: only true yields t, while false and null both
 * yield f.
 */
package nl.elridex.data.profilecloud.model

enum class ProfileCloudTrackingConsent {
    t,
    f;

    companion object {
        fun getProfileCloudTrackingConsentValueFor(trackingConsent: Boolean?): ProfileCloudTrackingConsent {
            return if (trackingConsent == true) {
                ProfileCloudTrackingConsent.t
            } else {
                ProfileCloudTrackingConsent.f
            }
        }
    }
}
