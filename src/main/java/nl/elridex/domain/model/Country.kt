/*
 * Only NL and BE exist; valueOf throws for any other code.
 */
package nl.elridex.domain.model

/**
 * Countries the app can be set to.
 */
enum class Country {
    NL,
    BE,
}
