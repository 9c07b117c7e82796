/*
 * Converts the API dismiss alert, with its alert, none and unknown variants, into the domain
 * DismissAlert. toDismissAlert dispatches on the runtime subtype to one converter per variant. The
 * alert variant copies its four text fields, the none variant copies fakeField, and the unknown
 * variant becomes a single shared domain object.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiDismissAlert
import nl.elridex.data.dynamicui.remote.model.ApiDismissAlert.ApiAlertModel
import nl.elridex.data.dynamicui.remote.model.ApiDismissAlert.ApiNone
import nl.elridex.data.dynamicui.remote.model.ApiDismissAlert.ApiUnknownDismissAlert
import nl.elridex.domain.model.DismissAlert
import nl.elridex.domain.model.DismissAlert.AlertModel
import nl.elridex.domain.model.DismissAlert.UnknownDismissAlert

/**
 * Nothing is carried over from the input, and every call returns the same UnknownDismissAlert
 * object.
 */
internal fun ApiUnknownDismissAlert.toUnknownDismissAlert(): UnknownDismissAlert = UnknownDismissAlert

internal fun ApiNone.toNone(): DismissAlert.None = DismissAlert.None(fakeField = fakeField)

internal fun ApiAlertModel.toAlertModel(): AlertModel = AlertModel(
    title = title,
    description = description,
    dismissButtonTitle = dismissButtonTitle,
    continueButtonTitle = continueButtonTitle,
)

/**
 * This is an exhaustive when over the sealed API subtypes using smart casts, so a new subtype
 * breaks compilation until it is mapped here.
 */
internal fun ApiDismissAlert.toDismissAlert(): DismissAlert {
    return when (this) {
        is ApiAlertModel -> toAlertModel()
        is ApiNone -> toNone()
        is ApiUnknownDismissAlert -> toUnknownDismissAlert()
    }
}
