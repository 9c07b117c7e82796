/*
 * Declares suspending accessors for remote configuration values: feature toggles, staleness and
 * sampler numbers, and the iDIN message conditions.
 */
package nl.elridex.app.remoteconfig

interface RemoteConfigService {
    suspend fun isServiceTabBadgeEnabled(): Boolean

    suspend fun getAppVersionStalenessDays(): Int

    suspend fun getAppSettingsSamplerFrequency(): Int

    suspend fun isNotMyMailButtonEnabled(): Boolean

    suspend fun iDinCheckAddressBannerEnabled(): Boolean

    suspend fun iDinMessageConditions(): IDinMessageConditions
}
