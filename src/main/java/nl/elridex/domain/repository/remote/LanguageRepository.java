package nl.elridex.domain.repository.remote;

/**
 * Contract for keeping the account language observed.
 */
public interface LanguageRepository {
    /** Starts observing the account language. */
    void initAccountLanguageObserver();
}
