package nl.elridex.coreui.render

/**
 * The items of one section, flat (header, body, footer), and the style the section is drawn in.
 */
data class RenderSection(
    val items: List<RenderItem>,
    val style: RenderSectionStyle = RenderSectionStyle.default,
)
