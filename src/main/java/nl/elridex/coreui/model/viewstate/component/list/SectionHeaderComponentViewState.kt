package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainButton

/**
 * How a section title is set: heavy on the surface colour, or light on the background.
 */
enum class TitleStyle { HeavyOnSurface, LightOnBackground }

/**
 * A section's header: its title and an optional button, shown as an icon button when
 * [showIconButton].
 */
data class SectionHeaderComponentViewState(
    val title: String?,
    val titleStyle: TitleStyle,
    val button: DomainButton? = null,
    val showIconButton: Boolean = false,
    val showPromotion: Boolean = false,
)
