package nl.elridex.domain.repository.local;

/**
 * Holds whether consent was given; a setter call replaces the stored flag.
 */
public interface MyMailConsentRepo {

    boolean getHasGivenConsent();

    void setHasGivenConsent(boolean state);

}
