/*
 * Fixed set of four safe place kinds, with no fields or behavior.
 */
package nl.elridex.services.services.api.json.v4

enum class ApiSafePlaceType {
    Shed,
    Garden,
    Garage,
    Other,
}
