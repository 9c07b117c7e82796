/*
 * Side effects tied to onLoad; the list may be null.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class ScreenEvents(
    val onLoad: List<SideEffect>?,
) : Serializable
