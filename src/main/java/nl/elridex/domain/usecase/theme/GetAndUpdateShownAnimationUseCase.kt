/*
 * Passes an optional theme to the preference repository's get-and-update animation check and
 * returns its Boolean answer unchanged.
 */
package nl.elridex.domain.usecase.theme

import nl.elridex.domain.model.Theme
import nl.elridex.domain.repository.local.PreferenceRepo

class GetAndUpdateShownAnimationUseCase(
    private val preferenceRepo: PreferenceRepo,
) {
    operator fun invoke(theme: Theme?): Boolean = preferenceRepo.getAndUpdateShownAnimationFor(theme)
}
