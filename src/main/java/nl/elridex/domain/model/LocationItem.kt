/*
 * Serializable data holder pairing an entry's icon and texts with its action.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class LocationItem(
    val icon: Icon,
    val title: String,
    val description: String,
    val action: Action,
    val contentDescription: ContentDescription,
) : Serializable
