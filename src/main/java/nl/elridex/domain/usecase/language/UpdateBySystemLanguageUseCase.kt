package nl.elridex.domain.usecase.language

import nl.elridex.domain.repository.local.LanguageSelectionRepo

/**
 * Updates the internal languageSelectionRepo from the system language and notifies about the change
 */
class UpdateBySystemLanguageUseCase(private val languageSelectionRepo: LanguageSelectionRepo) {
    /**
     * notifyChange is fixed to true, so every call here announces the change to listeners.
     */
    operator fun invoke() = languageSelectionRepo.updateLanguageSelectionBySystemLanguage(useSystemLanguage = true)
}
