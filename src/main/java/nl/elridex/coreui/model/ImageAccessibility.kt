/*
 * Serializable pairing of an accessibility importance flag with an optional content description.
 */
package nl.elridex.coreui.model

import java.io.Serializable

data class ImageAccessibility(
    val importantForAccessibility: ImportantForAccessibility,
    val contentDescription: String?,
) : Serializable
