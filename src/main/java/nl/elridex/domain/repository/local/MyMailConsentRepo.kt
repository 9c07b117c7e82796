/*
 * One read-write Boolean property is the whole contract.
 */
package nl.elridex.domain.repository.local

/**
 * Holds whether consent was given; a setter call replaces the stored flag.
 */
interface MyMailConsentRepo {

    var hasGivenConsent: Boolean

}
