/*
 * Passes a chosen LanguageSelection straight to the repository's setter; this class adds no
 * validation or side effects of its own.
 */
package nl.elridex.domain.usecase.language

import nl.elridex.domain.repository.local.LanguageSelectionRepo
import nl.elridex.domain.repository.local.LanguageSelectionRepo.LanguageSelection

class UpdateLanguageSelectionUseCase(private val languageSelectionRepo: LanguageSelectionRepo) {
    operator fun invoke(languageSelection: LanguageSelection) = languageSelectionRepo.setLanguageSelection(languageSelection)
}
