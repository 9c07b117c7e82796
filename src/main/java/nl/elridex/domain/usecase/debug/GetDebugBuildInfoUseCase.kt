/*
 * Fetches debug information from the preference repository and returns it unchanged as
 * PreferencesDebugInfo.
 */
package nl.elridex.domain.usecase.debug

import nl.elridex.domain.model.debug.PreferencesDebugInfo
import nl.elridex.domain.repository.local.PreferenceRepo

class GetDebugBuildInfoUseCase(private val preferenceRepo: PreferenceRepo) {

    operator fun invoke(): PreferencesDebugInfo {
        return preferenceRepo.getDebugBuildInfo()
    }
}
