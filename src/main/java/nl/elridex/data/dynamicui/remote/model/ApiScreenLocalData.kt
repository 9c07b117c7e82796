/*
 * Holds four local-data properties for ScreenLocalData.LocalData. Only isLoadedFromCache has no
 * default, so the generated adapter requires it in JSON.
 */
package nl.elridex.data.dynamicui.remote.model

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiScreenLocalData(
    override val activeEditors: List<String>? = null,
    override val activeEditorsSelectedItemCount: Int = 0,
    override val isLoadedFromCache: Boolean,
    override val sectionReplacementMessage: String? = null,
) : Serializable, ScreenLocalData.LocalData
