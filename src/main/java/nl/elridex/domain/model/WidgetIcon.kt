/*
 * Wraps one WidgetIconAsset in a Serializable record.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class WidgetIcon(
    val asset: WidgetIconAsset
) : Serializable
