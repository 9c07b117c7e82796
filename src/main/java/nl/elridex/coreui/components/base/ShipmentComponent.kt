/*
 * Renders a shipment card as a Compose column: a row with an icon and title, an optional markdown
 * description, then a list of typed sub-components. Each domain sub-component is matched by
 * subtype to a private wrapper. The wrapper converts it to a view state and passes that to the
 * matching shared component composable. User actions from buttons, feedback choices and map
 * locations all flow up through the one actionHandler given to ShipmentComponent. The whole card
 * is clickable only when onClick is supplied.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.R
import nl.elridex.coreui.components.customviews.ComponentFeedback
import nl.elridex.coreui.compose.components.Icon
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.model.DomainLocation
import nl.elridex.coreui.model.viewstate.component.list.toBarcodeComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toButtonComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toFeedbackComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toMapComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toTextComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toPhaseComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.ShipmentComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toTimeframeComponentViewState
import nl.elridex.coreui.utils.markdown.compose.MarkdownText
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.SubComponent

@Composable
fun ShipmentComponent(viewState: ShipmentComponentViewState, onClick: (() -> Unit)? = null, actionHandler: (action: AnyAction) -> Unit, paddingValues: PaddingValues) {
    // Modifiers apply outside-in, so clickable wraps the padding and taps on the padded area still
    // count. A card without onClick gets no click modifier at all. The click lambda is remembered
    // per onClick so it keeps a stable reference across recompositions.
    val shipmentComponentModifier = Modifier
        .contentDescription(viewState.contentDescription)
        .then(onClick?.let { Modifier.clickable(onClick = remember(onClick) { { onClick() } }) } ?: Modifier)
        .padding(paddingValues)

    Column(
        modifier = shipmentComponentModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.screen_padding)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                icon = viewState.icon
            )

            // weight(1f) gives the title whatever width the icon leaves. A long title wraps to at
            // most two lines and then ends in an ellipsis instead of growing the row.
            Text(
                text = viewState.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = dimensionResource(R.dimen.screen_padding)),
                style = MaterialTheme.typography.h6,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        // A null description leaves no element at all; a non-null one is parsed as markdown with
        // body1 styling.
        viewState.description?.let {
            MarkdownText(
                text = it,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.screen_padding)),
                style = MaterialTheme.typography.body1
            )
        }

        SubComponents(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.screen_padding)),
            components = viewState.subComponents,
            actionHandler = actionHandler
        )
    }
}

/**
 * Items are spaced by the small gutter. The extra top gutter is added only when the list is
 * non-empty, so an empty list adds no blank height under the title or description.
 */
@Composable
fun SubComponents(modifier: Modifier, components: List<SubComponent>, actionHandler: (action: AnyAction) -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth().then(
            if (components.isNotEmpty()) {
                Modifier.padding(top = dimensionResource(id = R.dimen.default_gutter))
            } else {
                Modifier
            }
        ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.default_small_gutter)),
        horizontalAlignment = Alignment.Start
    ) {
        // Only the barcode, button, feedback and map wrappers receive actionHandler.
        // UnknownSubComponent entries render nothing, so unrecognised items are skipped without a
        // gap beyond the column spacing.
        components.forEach { subComponent ->
            when (subComponent) {
                is SubComponent.BarcodeSubComponent ->
                    BarcodeSubComponent(
                        component = subComponent,
                        actionHandler = actionHandler
                    )
                is SubComponent.ButtonSubComponent ->
                    ButtonSubComponent(
                        component = subComponent,
                        actionHandler = actionHandler
                    )
                is SubComponent.FeedbackSubComponent ->
                    FeedbackSubComponent(
                        component = subComponent,
                        actionHandler = actionHandler
                    )
                is SubComponent.MapSubComponent ->
                    MapSubComponent(
                        component = subComponent,
                        actionHandler = actionHandler
                    )
                is SubComponent.PhaseSubComponent ->
                    PhaseSubComponent(
                        component = subComponent
                    )
                is SubComponent.TextSubComponent ->
                    TextSubComponent(
                        component = subComponent
                    )
                is SubComponent.TimeframeSubComponent ->
                    TimeframeSubComponent(
                        component = subComponent
                    )
                is SubComponent.UnknownSubComponent -> noOp()
            }
        }
    }
}

@Composable
private fun BarcodeSubComponent(component: SubComponent.BarcodeSubComponent, actionHandler: (action: AnyAction) -> Unit) {
    // remember keyed on component reruns the view-state conversion only when a different component
    // value arrives, not on every recomposition. The sibling wrappers below use the same pattern.
    val state = remember(component) { component.toBarcodeComponentViewState() }

    // Every wrapper passes empty PaddingValues because SubComponents already applies the
    // horizontal screen padding through its modifier. Padding inside each item would double it.
    BarcodeComponent(
        PaddingValues(),
        state,
        actionHandler
    )
}

@Composable
private fun ButtonSubComponent(component: SubComponent.ButtonSubComponent, actionHandler: (action: Action) -> Unit) {
    val state = remember(component) { component.toButtonComponentViewState() }

    ButtonComponent(
        PaddingValues(),
        state,
        remember(actionHandler, state) { { actionHandler(state.action) } }
    )
}

@Composable
private fun FeedbackSubComponent(component: SubComponent.FeedbackSubComponent, actionHandler: (action: AnyAction) -> Unit) {
    val state = remember(component) { component.toFeedbackComponentViewState() }

    ComponentFeedback(
        state,
        remember(actionHandler, state) { { actionHandler(state.positiveButton.action) } },
        remember(state, actionHandler) { { actionHandler(state.negativeButton.action) } },
        PaddingValues()
    )
}

@Composable
private fun MapSubComponent(component: SubComponent.MapSubComponent, actionHandler: (action: Action) -> Unit) {
    val state = remember(component) { component.toMapComponentViewState() }

    MapComponent(
        state,
        remember(actionHandler) { { location: DomainLocation -> actionHandler(location.action) } },
        paddingValues = PaddingValues()
    )
}

@Composable
private fun PhaseSubComponent(component: SubComponent.PhaseSubComponent) {
    val state = remember(component) { component.toPhaseComponentViewState() }

    PhaseComponent(
        state,
        PaddingValues()
    )
}

@Composable
private fun TextSubComponent(component: SubComponent.TextSubComponent) {
    val state = remember(component) { component.toTextComponentViewState() }

    TextComponent(
        state,
        PaddingValues()
    )
}

@Composable
private fun TimeframeSubComponent(component: SubComponent.TimeframeSubComponent) {
    val state = remember(component) { component.toTimeframeComponentViewState() }

    // As with BarcodeComponent, padding is the first positional argument here, while the phase and
    // text components take it last.
    TimeframeComponent(
        PaddingValues(),
        state
    )
}
