/*
 * Holds the top-level helpers of the advertisement consent view state: one maps the opt-in
 * response into a Content state, the other flips the loading flag on the state inside a
 * MutableStateFlow. JvmName sets the JVM class that holds these functions to
 * AdvertisementConsentViewStateKt, the name Java callers see.
 */
@file:JvmName("AdvertisementConsentViewStateKt")

package nl.elridex.features.onboarding.consent.ui

import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.coreui.model.viewstate.component.list.ImageComponentViewState
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.SuccessResponse

/**
 * Maps the opt-in response to content; every text comes from the response, and isLoading starts
 * false.
 */
fun SuccessResponse.AdvertisementConsentResponse.OptIn.toAdvertisementConsentContentViewState(): AdvertisementConsentViewState.Content =
    AdvertisementConsentViewState.Content(
        image = ImageComponentViewState(
            image = image.toDomainImage(),
            contentDescription = ContentDescription(image.description),
        ),
        title = title,
        description = description,
        moreInfoButtonTitle = moreInfo.title,
        moreInfoButtonUrl = moreInfo.url,
        optInText = optInText,
        acceptButtonTitle = acceptButton.title,
        acceptButtonUrl = acceptButton.url,
        declineButtonTitle = declineButton.title,
        declineButtonUrl = declineButton.url,
        isLoading = false,
    )

/**
 * Toggles the loading flag on whichever state is current; Initial has no flag and is left as it
 * is.
 */
fun MutableStateFlow<AdvertisementConsentViewState>.updateLoading(isLoading: Boolean) {
    // The when is exhaustive over the sealed class, so a new state will not compile until it is
    // handled here. Example: an Error with isLoading false is replaced by a copy with true, while
    // Initial is written back unchanged, and since StateFlow drops equal values no collector sees
    // it.
    value = when (val current = value) {
        is AdvertisementConsentViewState.Content -> current.updateLoading(isLoading = isLoading)
        is AdvertisementConsentViewState.Error -> current.updateLoading(isLoading = isLoading)
        is AdvertisementConsentViewState.Initial -> current
    }
}
