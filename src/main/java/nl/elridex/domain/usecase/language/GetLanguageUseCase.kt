/*
 * Reads the current Language from the repository once per call; the result does not follow later
 * changes.
 */
package nl.elridex.domain.usecase.language

import nl.elridex.domain.model.Language
import nl.elridex.domain.repository.local.LanguageSelectionRepo

class GetLanguageUseCase(private val languageSelectionRepo: LanguageSelectionRepo) {
    operator fun invoke(): Language = languageSelectionRepo.language
}
