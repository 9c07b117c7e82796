/*
 * Maps each goods type to its API string; fromApiValue returns null when none matches.
 */
package nl.elridex.services.services.api.json.send

enum class GoodsType(val apiValue: String) {
    DOCUMENTS("documents");

    companion object {
        fun fromApiValue(apiValue: String): GoodsType? {
            return values().find { it.apiValue == apiValue }
        }
    }
}
