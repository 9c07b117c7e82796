/*
 * The possible outcomes of a search, carried in SearchResponse.state.
 */
package nl.elridex.services.services.api.json.v4

enum class SearchStatus {
    NotFound,
    Found,
    Pending,
    AlreadyInInbox,
}
