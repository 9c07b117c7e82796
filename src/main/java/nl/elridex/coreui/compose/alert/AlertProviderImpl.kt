/*
 * Holds one current alert in a StateFlow: provideAlert sets it to Consume and alertConsumed sets
 * it back to Idle.
 */
package nl.elridex.coreui.compose.alert

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import nl.elridex.coreui.model.DomainAlert.DomainNonBlockingAlert

class AlertProviderImpl : AlertProvider {
    private val mutableState: MutableStateFlow<AlertState> = MutableStateFlow(value = AlertState.Idle)
    override fun getAlertState(): StateFlow<AlertState> = mutableState

    override fun alertConsumed() {
        mutableState.value = AlertState.Idle
    }

    override fun provideAlert(alert: DomainNonBlockingAlert) {
        // A newer alert overwrites one not yet consumed, so collectors see only the latest.
        mutableState.value = AlertState.Consume(alert = alert)
    }
}
