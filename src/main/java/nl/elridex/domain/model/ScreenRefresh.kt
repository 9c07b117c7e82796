/*
 * Serializable refresh settings whose fields all default to null, so an empty ScreenRefresh() is
 * valid.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class ScreenRefresh constructor(
    val manual: ScreenRefreshType? = null,
    val tags: List<String>? = null,
    val description: String? = null,
    val autoRefreshInterval: Int? = null,
    val errorMode: ScreenRefreshErrorMode? = null,
) : Serializable
