/*
 * Pairs a blocking alert with whether its dialog is currently shown.
 */
package nl.elridex.dynamicui.builder

import nl.elridex.coreui.model.DomainAlert

data class DomainBlockingAlertState(
    val isOpen: Boolean,
    val alert: DomainAlert.DomainBlockingAlert,
)
