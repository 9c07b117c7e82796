/*
 * Serializable button: title and action are required, while icon and content description default
 * to null.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class Button(
    val title: String,
    val action: Action,
    val icon: Icon? = null,
    val contentDescription: ContentDescription? = null
) : Serializable
