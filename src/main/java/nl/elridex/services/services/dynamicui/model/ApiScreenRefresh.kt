package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Collection of properties to describe the refresh behaviour of a screen.
 */
@JsonClass(generateAdapter = true)
public data class ApiScreenRefresh(
    /**
     * Type of manual refresh. See [ApiScreenRefreshType].
     */
    public val manual: ApiScreenRefreshType? = null,
    /**
     * Tags that should be refreshed when getting the data
     */
    public val tags: List<String>? = null,
    /**
     * Optional description
     */
    public val description: String? = null,
    /**
     * Interval in which the screen is automatically refreshed.
     */
    public val autoRefreshInterval: Int? = null,
    /**
     * Describe the error mode.
     */
    public val errorMode: ApiScreenRefreshErrorMode? = null
) : Serializable
