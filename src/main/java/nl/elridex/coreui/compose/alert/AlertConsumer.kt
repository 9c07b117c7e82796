/*
 * Bridges an AlertProvider's state flow into composition: whenever a Consume state arrives, its
 * alert is passed to onAlert and the provider is reset to Idle.
 */
package nl.elridex.coreui.compose.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState

import nl.elridex.core.utils.noOp
import nl.elridex.coreui.model.DomainAlert.DomainNonBlockingAlert

@Composable
fun AlertConsumer(
    alertProvider: AlertProvider,
    onAlert: (DomainNonBlockingAlert) -> Unit,
) {
    val state = alertProvider.alertState.collectAsState(initial = AlertState.Idle)
    val internalState = state.value
    // Keyed on the state value, so the effect restarts on every change; the reset to Idle lets an
    // equal alert trigger again later.
    LaunchedEffect(
        key1 = internalState,
    ) {
        when (val currentState = state.value) {
            is AlertState.Idle -> noOp()
            is AlertState.Consume -> {
                onAlert(currentState.alert)
                alertProvider.alertConsumed()
            }
        }
    }
}
