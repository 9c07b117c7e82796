/*
 * Wraps the stamp type list, which reading requires under JSON key "stampTypes", present and
 * non-null.
 */
package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.api.json.selfiestamp.models.StampType

@JsonClass(generateAdapter = true)
data class StampTypes(

    /** Collection of various stamps */
    val stampTypes: List<StampType>,
) : Serializable
