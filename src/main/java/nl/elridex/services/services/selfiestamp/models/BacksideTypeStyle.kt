package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.Json

/**
 * Options for the backside of a stamp
 *
 * @property GUMMED : a gummed stamp
 * @property SELF_ADHESIVE : a self-adhesive stamp
 */
enum class BacksideTypeStyle {
    /**
     * The JSON names differ from the constant names, so renaming a constant does not change the
     * wire value.
     */
    @Json(name = "Gummed")
    GUMMED,

    @Json(name = "SelfAdhesive")
    SELF_ADHESIVE,
}
