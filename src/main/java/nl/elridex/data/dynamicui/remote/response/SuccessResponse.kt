/*
 * Converts API mail-consent option buttons and dialogs into domain models.
 */
package nl.elridex.data.dynamicui.remote.response

import nl.elridex.domain.model.SuccessResponse

fun ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiButton.toButton():
    SuccessResponse.MyMailConsentResponse.Opt.Button {
    // Fields are passed by position, so reordering the domain constructor's parameters would
    // silently swap values.
    return SuccessResponse.MyMailConsentResponse.Opt.Button(
        title,
        url,
    )
}

fun ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiDialog.toDialog():
    SuccessResponse.MyMailConsentResponse.Opt.Dialog {
    return SuccessResponse.MyMailConsentResponse.Opt.Dialog(
        title,
        message,
        buttonTitle,
    )
}
