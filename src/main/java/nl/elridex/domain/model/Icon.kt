/*
 * An icon given by an asset name and a fallback URL, with an optional tint colour.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class Icon(
    val asset: String,
    val fallbackUrl: String,
    val color: TintColor?
) : Serializable
