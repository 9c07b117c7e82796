package nl.elridex.services.services.api.json.send

/**
 * The weight bounds of a weight class, in grams.
 */
data class WeightRange(
    val from: Int,
    val to: Int,
)
