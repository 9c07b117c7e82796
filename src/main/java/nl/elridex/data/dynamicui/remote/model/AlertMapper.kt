/*
 * Converts API alerts into domain alerts field by field; the type mapping's when has no else
 * branch, so each ApiAlertType case must be mapped by hand.
 */
package nl.elridex.data.dynamicui.remote.model

import nl.elridex.data.dynamicui.remote.response.ApiAlert
import nl.elridex.data.dynamicui.remote.response.ApiAlertType
import nl.elridex.domain.model.Alert
import nl.elridex.domain.model.AlertType

fun ApiAlert.toAlert() = Alert(
    title = title,
    description = description,
    type = type.toAlertType()
)

fun ApiAlertType.toAlertType() = when (this) {
    ApiAlertType.Blocking -> AlertType.Blocking
    ApiAlertType.NonBlocking -> AlertType.NonBlocking
}
