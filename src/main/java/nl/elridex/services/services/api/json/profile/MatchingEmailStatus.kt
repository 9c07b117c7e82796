/*
 * Lists the two states a matching email can be in.
 */
package nl.elridex.services.services.api.json.profile

enum class MatchingEmailStatus {
    Pending,
    Confirmed
}
