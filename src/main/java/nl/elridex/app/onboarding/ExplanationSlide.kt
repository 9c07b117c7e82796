/*
 * Describes one onboarding slide with its text resources, optional animation or illustration,
 * analytics key and the countries it applies to; its key records it as seen.
 */
package nl.elridex.app.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.domain.model.Country

data class ExplanationSlide(
    val key: String,
    @StringRes val title: Int,
    @StringRes val message: Int,
    val analyticsKey: AnalyticsKey,
    @RawRes val animationResource: Int? = null,
    @DrawableRes val illustration: Int? = null,
    val countries: List<Country>,
)
