/*
 * Local state for a screen as ScreenLocalData.LocalData; only isLoadedFromCache has no default, so
 * every construction must pass it.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiScreenLocalData(
    override val activeEditors: List<String>? = null,
    override val activeEditorsSelectedItemCount: Int = 0,
    override val isLoadedFromCache: Boolean,
    override val sectionReplacementMessage: String? = null,
) : Serializable, ScreenLocalData.LocalData
