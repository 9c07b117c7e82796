/*
 * Serializable value pairing a URL string with a title.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class ScreenReference constructor(
    val url: String,
    val title: String,
) : Serializable
