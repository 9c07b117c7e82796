/*
 * Sealed set of list item styles where each variant sets its own margin; only Bordered turns off
 * collapsing and only Background turns off spacing, otherwise both stay true.
 */
package nl.elridex.features.dynamicui.domain.list

sealed class ListItemStyle {

    open val margin: Int = 16
    open val isCollapsible: Boolean = true
    open val isSpaced: Boolean = true

    data class Bordered(
        override val margin: Int,
    ) : ListItemStyle() {
        override val isCollapsible: Boolean = false
    }

    data class Surface(
        override val margin: Int,
        val backgroundColor: Int? = null,
    ) : ListItemStyle()

    data class Background(
        override val margin: Int,
    ) : ListItemStyle() {
        override val isSpaced: Boolean = false
    }
}
