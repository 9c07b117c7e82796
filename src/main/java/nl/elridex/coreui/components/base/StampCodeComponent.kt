/*
 * Renders a stamp code as a bordered grid of centered text cells. The view-state overload pads the
 * grid, centers it in a full-width row and adds an accessibility description. It then hands the
 * stamp code to the second overload with the Component view type. That overload turns each inner
 * list of domainStampCode.code into one row and each string into one cell, sized by the view
 * type's cellSize and styled by its typography in the theme's default text color.
 */
package nl.elridex.coreui.components.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.elridex.coreui.compose.extensions.contentDescription
import nl.elridex.coreui.compose.theme.borderStrong
import nl.elridex.coreui.compose.theme.textDefault
import nl.elridex.coreui.domain.DomainStampCode
import nl.elridex.coreui.model.viewstate.component.list.StampCodeComponentViewState

@Composable
public fun StampCodeComponent(
    paddingValues: PaddingValues,
    viewState: StampCodeComponentViewState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .contentDescription(viewState.contentDescription),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only this wrapper applies the caller's padding and content description; the grid itself
        // carries neither.
        StampCodeComponent(
            domainStampCode = viewState.stampCode,
            stampCodeViewType = StampCodeViewType.Component,
        )
    }
}

/**
 * Callable directly with another StampCodeViewType. Rows follow the outer list's order and cells
 * the inner list's, and each row is centered on its own, so rows of different lengths line up on a
 * common center.
 */
@Composable
public fun StampCodeComponent(
    domainStampCode: DomainStampCode,
    stampCodeViewType: StampCodeViewType,
) {
    Column(
        modifier = Modifier
            .border(BorderStroke(1.dp, MaterialTheme.colors.borderStrong))
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        domainStampCode.code.forEach { stampCodeRow: List<String> ->
            StampCodeComponentRow(stampCodeRow, stampCodeViewType)
        }
    }
}

@Composable
private fun StampCodeComponentCell(s: String, type: StampCodeViewType) {
    Text(
        text = s,
        modifier = Modifier.width(type.cellSize.dp),
        textAlign = TextAlign.Center,
        style = type.typography.copy(color = MaterialTheme.colors.textDefault),
    )
}

@Composable
private fun StampCodeComponentRow(list: List<String>, type: StampCodeViewType) {
    // Here the same cellSize is read as sp and converted through the current density, so row
    // height does follow font scale. At font scale 1.0 a cellSize of 24 gives 24dp for both width
    // and height; larger font settings make rows taller than the cells are wide.
    val heightDp: Dp = with(LocalDensity.current) {
        type.cellSize.sp.toDp()
    }
    Row(
        modifier = Modifier.height(
            heightDp,
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        list.forEach { s: String ->
            StampCodeComponentCell(s, type)
        }
    }
}
