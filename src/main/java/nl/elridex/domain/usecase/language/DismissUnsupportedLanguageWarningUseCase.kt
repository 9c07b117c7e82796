/*
 * Exposes the repository's action for dismissing the unsupported-language warning as a callable
 * use case.
 */
package nl.elridex.domain.usecase.language

import nl.elridex.domain.repository.local.LanguageSelectionRepo

class DismissUnsupportedLanguageWarningUseCase(private val languageSelectionRepo: LanguageSelectionRepo) {
    operator fun invoke() = languageSelectionRepo.dismissUnsupportedLanguageWarning()
}
