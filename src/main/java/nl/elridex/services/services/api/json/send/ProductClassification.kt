/*
 * Pairs each product class with a short and a long label, as string resource ids that callers
 * resolve against their own resources.
 */
package nl.elridex.services.services.api.json.send

import androidx.annotation.StringRes
import nl.elridex.services.R

/**
 * Constant names are the serialised forms; title is the short label, titleLong the header text.
 */
enum class ProductClassification(
    @StringRes val title: Int,
    @StringRes val titleLong: Int,
) {
    /**
     * Declaration order fixes ordinal and the order of values().
     */
    WithTrackAndTrace(R.string.product_with_track_and_trace, R.string.product_with_track_and_trace_long),
    WithoutTrackAndTrace(R.string.product_without_track_and_trace, R.string.product_without_track_and_trace_long),
    Registered(R.string.product_registered, R.string.product_registered_long),
}
