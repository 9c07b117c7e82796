package nl.elridex.app.view

import java.io.Serializable

/**
 * The text and url of a [LinkButton]; screens pass it on in their start intent.
 */
data class LinkButtonModel(val linkText: String, val url: String) : Serializable
