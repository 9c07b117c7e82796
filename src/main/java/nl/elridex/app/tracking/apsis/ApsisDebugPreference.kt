/*
 * Declares the stored preference that holds an ApsisDebugPreferenceModel under the name
 * ApsisDebugPreference, serialized with Moshi and registered with the ClearOnLogout logout action.
 */
package nl.elridex.app.tracking.apsis

import com.squareup.moshi.Moshi
import nl.elridex.services.services.preferences.PreferenceKey
import nl.elridex.services.services.preferences.PreferenceService

open class ApsisDebugPreference(
    moshi: Moshi,
    preferenceService: PreferenceService,
) : PreferenceKey<ApsisDebugPreferenceModel>(
    preferenceService = preferenceService,
    moshi = moshi,
    name = "ApsisDebugPreference",
    logoutAction = PreferenceService.LogoutAction.ClearOnLogout,
    type = ApsisDebugPreferenceModel::class.java,
)
