/*
 * Renders the frame and layout sections of the card photo screen. Each function draws a section
 * header from its view state's title, using the light-on-background style and the default preview
 * padding. It then hands the view height, aspect ratio and click callback unchanged to
 * FrameOptions or LayoutOptions. Selection is left to the caller: onOptionClick receives the key
 * of the chosen item.
 */
package nl.elridex.coreui.screen.cardphoto

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import nl.elridex.coreui.components.base.SectionHeaderComponent
import nl.elridex.coreui.compose.defaultPreviewPaddingValues
import nl.elridex.coreui.model.viewstate.component.list.SectionHeaderComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.TitleStyle
import nl.elridex.coreui.screen.cardphoto.viewstate.FrameOptionsViewState
import nl.elridex.coreui.screen.cardphoto.viewstate.LayoutOptionsViewState

@Suppress("LongParameterList")
@Composable
fun FrameSection(
    frame: FrameOptionsViewState,
    viewHeight: Dp,
    aspectRatio: Float,
    onOptionClick: (selectedItemKey: String) -> Unit,
) {
    // Inside this scope, title resolves to the frame view state's title, and frame is still passed
    // explicitly to FrameOptions.
    with(frame) {
        SectionHeaderComponent(
            paddingValues = defaultPreviewPaddingValues,
            viewState = SectionHeaderComponentViewState(
                title = title,
                titleStyle = TitleStyle.LightOnBackground,
            ),
        )
        FrameOptions(frame, viewHeight, aspectRatio, onOptionClick)
    }
}

/**
 * Renders the layout section the same way; the size parameter is accepted but never read inside
 * this function.
 */
@Suppress("LongParameterList")
@Composable
fun LayoutSection(
    layout: LayoutOptionsViewState,
    viewHeight: Dp,
    aspectRatio: Float,
    size: Size,
    onOptionClick: (selectedItemKey: String) -> Unit,
) {
    // Here title resolves to the layout view state's title.
    with(layout) {
        SectionHeaderComponent(
            paddingValues = defaultPreviewPaddingValues,
            viewState = SectionHeaderComponentViewState(
                title = title,
                titleStyle = TitleStyle.LightOnBackground,
            ),
        )
        LayoutOptions(layout, viewHeight, aspectRatio, onOptionClick)
    }
}
