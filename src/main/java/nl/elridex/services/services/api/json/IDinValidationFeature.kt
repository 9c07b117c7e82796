/*
 * Two validation feature constants, with names kept exactly as written.
 */
package nl.elridex.services.services.api.json

@Suppress("unused")
enum class IDinValidationFeature {
    IDINVALIDATED,
    IDINADDRESSVALIDATED
}
