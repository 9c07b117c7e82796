/*
 * Maps the JSON strings "Roll" and "Sheet" to these two units.
 */
package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.Json

enum class StampUnit {
    @Json(name = "Roll")
    ROLL,

    @Json(name = "Sheet")
    SHEET;
}
