/*
 * Describes one timeline entry as an ItemBase and adds optional filter options, a date-time string
 * and a description.
 */
package nl.elridex.domain.model

import java.io.Serializable

/**
 * Only localData has a default, so editors, editId and filterOptions must still be passed even
 * though they are nullable.
 */
data class TimeLineItem(
    override val id: String,
    override val editors: List<String>?,
    override val localData: ItemLocalData? = null,
    override val editId: String?,
    val filterOptions: List<String>?,
    override val onAppear: OnAppearItemConfig,
    val dateTime: String,
    val description: String
) : ItemBase, Serializable
