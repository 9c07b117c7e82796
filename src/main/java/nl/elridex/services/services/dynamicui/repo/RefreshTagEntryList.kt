/*
 * Wraps the set of RefreshTagEntry records that RefreshTagRepo stores as one preference value.
 */
package nl.elridex.services.services.dynamicui.repo

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RefreshTagEntryList(
    val entries: Set<RefreshTagEntry>,
) : Serializable
