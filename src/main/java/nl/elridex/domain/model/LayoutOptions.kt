/*
 * Groups layouts under a title together with a value string.
 */
package nl.elridex.domain.model

import java.io.Serializable

public data class LayoutOptions(
    public val title: String,
    public val items: List<Layout>,
    public val value: String,
) : Serializable
