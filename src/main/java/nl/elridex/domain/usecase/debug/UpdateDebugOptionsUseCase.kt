/*
 * Forwards the log level, adapter URL override and common key override to the preference
 * repository in one call; each may be null.
 */
package nl.elridex.domain.usecase.debug

import nl.elridex.domain.repository.local.PreferenceRepo

class UpdateDebugOptionsUseCase(private val preferenceRepo: PreferenceRepo) {

    operator fun invoke(
        logLevel: Int?,
        overrideAdapterUrl: String?,
        overrideCommonKey: String?,
    ) {
        return preferenceRepo.updateDebugOptions(logLevel, overrideAdapterUrl, overrideCommonKey)
    }
}
