/*
 * Describes a Lorrovia form by an id and a parameter list. UserOpinion and FeedbackPopularHours
 * read their ids from string resources, and Dynamic takes any id. getAnalyticsKey gives each
 * variant its key, with none for Dynamic.
 */
package nl.elridex.app.tracking.analytics.lorrovia

import android.content.Context
import nl.elridex.app.R
import nl.elridex.app.tracking.analytics.AnalyticsKey

sealed class LorroviaForm private constructor(
    val id: String,
    private val params: List<LorroviaParam>,
) {
    internal class UserOpinion(
        context: Context,
        params: List<LorroviaParam> = listOf(),
    ) : LorroviaForm(id = context.getString(R.string.lorrovia_config), params = params)

    internal class Dynamic(
        id: String,
        params: List<LorroviaParam>,
    ) : LorroviaForm(id = id, params = params)

    /** The feedback on a location's busy hours, asked from its popular hours tab. */
    internal class FeedbackPopularHours(
        context: Context,
        params: List<LorroviaParam>,
    ) : LorroviaForm(id = context.getString(R.string.shipaddr_lorrovia_popular_hours_form), params = params)

    /**
     * Builds a key-to-value map from params; if two params share a key, the later value wins.
     */
    fun getLorroviaVariables() = hashMapOf(*params.map { it.key to it.value }.toTypedArray())

    fun getAnalyticsKey(): AnalyticsKey? = when (this) {
        is UserOpinion -> AnalyticsKey.LorroviaFeedbackGeneral
        is Dynamic -> null
        is FeedbackPopularHours -> AnalyticsKey.LorroviaFeedbackPopularHours
    }
}
