/*
 * Purpose categories of an address, matched by Moshi on constant names.
 */
package nl.elridex.services.services.api.json

enum class AddressPurpose {
    Undefined,
    Residential,
    Office,
    Gathering,
    Mixed,
    Shop,
    Health,
    Industry,
    Sport,
    Other
}
