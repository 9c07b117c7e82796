/*
 * An image given by URL and description; by default no login is required and size is null.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class Image(
    val url: String,
    val description: String,
    val loginRequired: Boolean = false,
    val size: ImageSize? = null
) : Serializable
