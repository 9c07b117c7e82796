/*
 * Switches the selected country. The action's country and message are packed into a
 * CountrySelection and handed to the update use case in one synchronous call, and no view event is
 * emitted.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.domain.model.Action
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase

class SwitchCountryActionHandler(
    private val updateCountrySelectionUseCase: UpdateCountrySelectionUseCase,
) {
    operator fun invoke(action: Action.SwitchCountry) {
        updateCountrySelectionUseCase(
            CountrySelectionRepo.CountrySelection(
                country = action.country,
                message = action.message,
            ),
        )
    }
}
