/*
 * Pairs a push token, which may be null, with a device token, and compares, hashes and prints
 * instances by both values.
 */
package nl.elridex.domain.model.debug

class PreferencesDebugInfo(
    private val lastReceivedPushToken: String?,
    private val deviceToken: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferencesDebugInfo) return false

        if (lastReceivedPushToken != other.lastReceivedPushToken) return false
        return deviceToken == other.deviceToken
    }

    override fun hashCode(): Int {
        // A null push token hashes as 0 before the device token is combined in with the 31
        // multiplier.
        var result = lastReceivedPushToken?.hashCode() ?: 0
        result = 31 * result + deviceToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreferencesDebugInfo(lastReceivedPushToken=$lastReceivedPushToken, deviceToken=$deviceToken)"
    }
}
