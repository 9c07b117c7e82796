/*
 * Serializable width and height pair, used as DomainImage's optional size.
 */
package nl.elridex.coreui.model

import java.io.Serializable

data class DomainImageSize(
    val width: Int,
    val height: Int,
) : Serializable
