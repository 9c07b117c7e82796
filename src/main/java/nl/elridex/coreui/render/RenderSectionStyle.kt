/*
 * Lists the ways a section can be drawn, with Surfaced as the default.
 */
package nl.elridex.coreui.render

enum class RenderSectionStyle {
    Background,
    BackgroundSpaced,
    Surfaced,
    SurfacedItems,
    ;

    fun isBackgroundSpaced(): Boolean = this == BackgroundSpaced

    companion object {
        val default = Surfaced
    }
}
