/*
 * Pairs an Icon with a ContentDescription, and neither may be null.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class IconButton(val icon: Icon, val contentDescription: ContentDescription) : Serializable
