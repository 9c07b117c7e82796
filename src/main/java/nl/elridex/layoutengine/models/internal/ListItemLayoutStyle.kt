/*
 * Closed set of list-item layout styles: every variant supplies a margin, and Bordered and Surface
 * can also ask for a separator, which is off by default.
 */
package nl.elridex.layoutengine.models.internal

sealed class ListItemLayoutStyle : LayoutStyle() {

    abstract val margin: Int

    data class Background(
        override val margin: Int,
    ) : ListItemLayoutStyle()

    data class Bordered(
        override val margin: Int,
        val addSeparator: Boolean = false,
    ) : ListItemLayoutStyle()

    data class Surface(
        override val margin: Int,
        val addSeparator: Boolean = false,
    ) : ListItemLayoutStyle()
}
