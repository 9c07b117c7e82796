/*
 * Holds one FAQ entry as string resource IDs for question and answer, an analytics key, and
 * optional title and header image IDs.
 */
package nl.elridex.app.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable
import nl.elridex.app.tracking.analytics.AnalyticsKey

data class FaqItem(
    @StringRes val questionResId: Int,
    @StringRes val answerResId: Int,
    val analyticsKey: AnalyticsKey,
    @StringRes val activityTitleResId: Int? = null,
    @DrawableRes val headerImgResId: Int? = null,
) : Serializable
