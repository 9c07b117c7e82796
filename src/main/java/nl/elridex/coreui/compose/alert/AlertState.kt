/*
 * The two alert states: nothing pending, or one alert awaiting consumption.
 */
package nl.elridex.coreui.compose.alert

import nl.elridex.coreui.model.DomainAlert.DomainNonBlockingAlert

sealed class AlertState {
    object Idle : AlertState()
    data class Consume(val alert: DomainNonBlockingAlert) : AlertState()
}
