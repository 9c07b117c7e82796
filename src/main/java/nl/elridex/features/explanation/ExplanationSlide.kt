/*
 * Describes one explanation slide by resource IDs; animationResource and illustration are
 * optional, and the view holder shows the illustration only when no animation is set.
 */
package nl.elridex.features.explanation

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

import nl.elridex.app.tracking.AnalyticsKey

data class ExplanationSlide(
    val key: String,
    @StringRes val title: Int,
    @StringRes val message: Int,
    val analyticsKey: AnalyticsKey,
    @RawRes val animationResource: Int? = null,
    @DrawableRes val illustration: Int? = null
)
