/*
 * Contract to publish a non-blocking DomainAlert, expose AlertState as a StateFlow, and report
 * consumption.
 */
package nl.elridex.coreui.compose.alert;

import kotlinx.coroutines.flow.StateFlow;

import nl.elridex.coreui.model.DomainAlert;

public interface AlertProvider {
    void alertConsumed();

    StateFlow<AlertState> getAlertState();

    void provideAlert(DomainAlert.DomainNonBlockingAlert alert);
}
