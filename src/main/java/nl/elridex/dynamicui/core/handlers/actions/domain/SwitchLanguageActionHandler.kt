/*
 * Switches the selected language. The action's language and message are packed into a
 * LanguageSelection and handed to the update use case in one synchronous call, and no view event
 * is emitted.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.domain.model.Action
import nl.elridex.domain.repository.local.LanguageSelectionRepo
import nl.elridex.domain.usecase.language.UpdateLanguageSelectionUseCase

class SwitchLanguageActionHandler(
    private val updateLanguageSelectionUseCase: UpdateLanguageSelectionUseCase,
) {
    operator fun invoke(action: Action.SwitchLanguage) {
        updateLanguageSelectionUseCase(
            LanguageSelectionRepo.LanguageSelection(
                language = action.language,
                message = action.message,
            ),
        )
    }
}
