/*
 * Holds the debug switch and selected segments, stored as JSON.
 */
package nl.elridex.app.tracking.apsis

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApsisDebugPreferenceModel(
    val isApsisDebuggingEnabled: Boolean,
    val segments: Set<ApsisSegment>,
)
