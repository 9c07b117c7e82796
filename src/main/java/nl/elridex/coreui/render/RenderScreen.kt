package nl.elridex.coreui.render

/**
 * A screen ready to be laid out: its sections in display order.
 */
data class RenderScreen(
    val sections: List<RenderSection>,
)
