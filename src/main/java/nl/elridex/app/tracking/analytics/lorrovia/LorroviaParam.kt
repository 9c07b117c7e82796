/*
 * A sealed pair: Dynamic takes any key, while LocationId fixes the key to locationid.
 */
package nl.elridex.app.tracking.analytics.lorrovia

/**
 * One custom variable handed to a Lorrovia form (LorroviaForm.getLorroviaVariables).
 */
sealed class LorroviaParam(val key: String, val value: String) {
    class Dynamic(key: String, value: String) : LorroviaParam(key, value)
    class LocationId(value: String) : LorroviaParam("locationid", value)
}
