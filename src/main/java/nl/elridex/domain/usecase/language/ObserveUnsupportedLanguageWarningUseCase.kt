/*
 * Returns the repository's StateFlow saying whether the unsupported-language warning should show;
 * a StateFlow always holds a current value.
 */
package nl.elridex.domain.usecase.language

import kotlinx.coroutines.flow.StateFlow
import nl.elridex.domain.repository.local.LanguageSelectionRepo

class ObserveUnsupportedLanguageWarningUseCase(private val languageSelectionRepo: LanguageSelectionRepo) {
    operator fun invoke(): StateFlow<Boolean> = languageSelectionRepo.showUnsupportedLanguageWarning
}
