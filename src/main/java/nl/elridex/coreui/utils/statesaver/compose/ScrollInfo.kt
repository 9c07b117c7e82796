/*
 * Serializable scroll position that UiStateSaver can put into a Bundle.
 */
package nl.elridex.coreui.utils.statesaver.compose

import java.io.Serializable

data class ScrollInfo(
    val firstItemPosition: Int,
    val firstItemScrollOffset: Int,
) : Serializable
