/*
 * Reads each remote-config value by passing its RemoteConfig object to
 * getSynchronisedModification; the object's type parameter fixes the return type.
 */
package nl.elridex.app.flagship.remoteconfig

import nl.elridex.app.flagship.FlagshipService

class RemoteConfigServiceImpl(
    private val flagshipService: FlagshipService,
) : RemoteConfigService {

    /**
     * Unlike the other two, not part of RemoteConfigService.
     */
    suspend fun iDinCheckAddressBannerEnabled(): Boolean = flagshipService.getSynchronisedModification(RemoteConfig.IDinCheckAddressBanner)

    override suspend fun getAppVersionStalenessDays(): Int = flagshipService.getSynchronisedModification(RemoteConfig.AppVersionStalenessDays)

    override suspend fun isNotMyMailButtonEnabled(): Boolean = flagshipService.getSynchronisedModification(RemoteConfig.NotMyMailButton)
}
