/*
 * Defines typed remote-config entries, each a singleton pairing a flag key with a default of type
 * T handed to FlagshipModificationObject.
 */
package nl.elridex.app.flagship.remoteconfig

import nl.elridex.app.flagship.FlagshipService

sealed class RemoteConfig<T>(
    override val key: String,
    override val defaultValue: T,
) : FlagshipService.FlagshipModificationObject<T>(key, defaultValue) {

    object IDinCheckAddressBanner : RemoteConfig<Boolean>(
        key = "idin_check_address_banner",
        defaultValue = false,
    )

    /**
     * An Int setting rather than a flag; read through getAppVersionStalenessDays.
     */
    object AppVersionStalenessDays : RemoteConfig<Int>(
        key = "app_version_staleness_days",
        defaultValue = 21,
    )

    object NotMyMailButton : RemoteConfig<Boolean>(
        key = "not_my_mail_button_enabled",
        defaultValue = false,
    )
}
