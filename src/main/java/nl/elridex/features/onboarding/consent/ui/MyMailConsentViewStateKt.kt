/*
 * Bridges domain data and UI state by flattening the Opt response into a Content state and by
 * toggling the loading flag of the state held in a MutableStateFlow.
 */
@file:JvmName("MyMailConsentViewStateKt")

package nl.elridex.features.onboarding.consent.ui

import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.domain.model.SuccessResponse

/**
 * The nested infoDialog, acceptButton and declineButton values are spread into flat Content
 * fields, and isLoading always starts false.
 */
internal fun SuccessResponse.MyMailConsentResponse.Opt.toMyMailConsentContentViewState(): MyMailConsentViewState.Content {
    return MyMailConsentViewState.Content(
        introduction = introduction,
        infoButtonTitle = infoButtonTitle,
        infoDialogTitle = infoDialog.title,
        infoDialogMessage = infoDialog.message,
        infoDialogButtonTitle = infoDialog.buttonTitle,
        callToActionDescription = callToActionDescription,
        acceptButtonTitle = acceptButton.title,
        acceptButtonUrl = acceptButton.url,
        declineButtonTitle = declineButton.title,
        declineButtonUrl = declineButton.url,
        isLoading = false,
    )
}

internal fun MutableStateFlow<MyMailConsentViewState>.updateLoading(loading: Boolean) {
    // Initial has no loading flag, so it is written back unchanged, and because StateFlow skips
    // equal values, updateLoading(true) on Initial emits nothing.
    value = when (val state = value) {
        is MyMailConsentViewState.Content -> state.updateLoading(loading)
        is MyMailConsentViewState.Error -> state.updateLoading(loading)
        MyMailConsentViewState.Initial -> state
    }
}
