/*
 * Shows countries as a radio list with a confirm button. The marked country is local state seeded
 * from the view state, and a tap on a row or its radio button changes it. Confirm passes the
 * marked country to the callback and does nothing while none is marked.
 */
package nl.elridex.app.countryselection.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.elridex.app.countryselection.ui.CountrySelectionViewState
import nl.elridex.app.countryselection.ui.DomainCountry
import nl.elridex.coreui.compose.components.BasicPrimaryButton

/**
 * The countries to pick from, the preselected one marked; the button confirms the marked country.
 */
@Composable
fun ManualCountrySelection(
    viewState: CountrySelectionViewState.ManualCountrySelection,
    onConfirmManualSelection: (DomainCountry) -> Unit,
) {
    // Keyed on viewState, so a new view state resets the mark to its initial selection, while
    // recomposing with the same state keeps the user's choice.
    var selected by remember(viewState) { mutableStateOf(viewState.initialCountrySelection) }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = viewState.title, style = MaterialTheme.typography.h5)
        Text(text = viewState.body, style = MaterialTheme.typography.body1)
        viewState.countries.forEach { country ->
            Row(
                modifier = Modifier.fillMaxWidth().selectable(selected = country == selected) { selected = country },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = country == selected, onClick = { selected = country })
                Text(text = country.name)
            }
        }
        BasicPrimaryButton(
            title = viewState.buttonTitle,
            modifier = Modifier.fillMaxWidth(),
            onClick = { selected?.let(onConfirmManualSelection) },
        )
    }
}
