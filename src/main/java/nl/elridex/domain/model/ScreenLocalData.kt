/*
 * Serializable local screen state; only isLoadedFromCache lacks a default, so each construction
 * must supply it.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class ScreenLocalData(
    override val activeEditors: List<String>? = null,
    override val activeEditorsSelectedItemCount: Int = 0,
    override val isLoadedFromCache: Boolean,
    val sectionReplacementMessage: String? = null
) : Serializable, ScreenLocalDataInterface.LocalData
