package nl.elridex.domain.usecase.language

import nl.elridex.domain.repository.remote.LanguageRepository

/**
 * invoking this use case will initialize the account language observer
 */
class InitAccountLanguageObserverUseCase(private val languageRepo: LanguageRepository) {
    /**
     * Only starts observation; the result is whatever the repository's initializer returns.
     */
    operator fun invoke() = languageRepo.initAccountLanguageObserver()
}
