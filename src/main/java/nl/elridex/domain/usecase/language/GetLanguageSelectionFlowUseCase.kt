/*
 * Hands callers the repository's language selection flow as is, with no mapping; emitted values
 * may be null, so collectors must handle null.
 */
package nl.elridex.domain.usecase.language

import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.repository.local.LanguageSelectionRepo
import nl.elridex.domain.repository.local.LanguageSelectionRepo.LanguageSelection

class GetLanguageSelectionFlowUseCase(private val languageSelectionRepo: LanguageSelectionRepo) {
    operator fun invoke(): Flow<LanguageSelection?> = languageSelectionRepo.languageSelectionFlow
}
