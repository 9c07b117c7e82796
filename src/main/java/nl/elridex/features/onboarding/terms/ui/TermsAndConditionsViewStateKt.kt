/*
 * Maps an opt-in terms response to the first Content state and toggles the loading flag held in a
 * state flow. The mapper builds the not-loading screen, and updateLoading later replaces the
 * flow's value to show or hide loading.
 */
@file:JvmName("TermsAndConditionsViewStateKt")

package nl.elridex.features.onboarding.terms.ui

import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.coreui.model.DomainImage
import nl.elridex.coreui.model.ImageAccessibility
import nl.elridex.coreui.model.ImportantForAccessibility
import nl.elridex.coreui.model.viewstate.component.list.ImageComponentViewState
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.features.onboarding.R
import nl.elridex.features.onboarding.terms.TermsAndConditionsViewModel

/**
 * Titles, description and URLs come from the response, but the decline title comes from
 * viewModelMessages. The image is always the same local drawable, marked not important for
 * accessibility.
 */
internal fun SuccessResponse.TermsAndConditionsResponse.OptIn.toTermsAndConditionsContentViewState(
    viewModelMessages: TermsAndConditionsViewModel.Companion.ViewModelMessages,
): TermsAndConditionsViewState.Content = TermsAndConditionsViewState.Content(
    title = title,
    description = description,
    moreInfoButtonTitle = moreInfo.title,
    moreInfoButtonUrl = moreInfo.url,
    acceptButtonTitle = acceptButton.title,
    acceptButtonUrl = acceptButton.url,
    isLoading = false,
    image = ImageComponentViewState(
        image = DomainImage.LocalImage(
            R.drawable.onboarding_terms_and_conditions_illustration,
            imageAccessibility = ImageAccessibility(ImportantForAccessibility.no, null),
        ),
        contentDescription = ContentDescription(""),
    ),
    declineButtonTitle = viewModelMessages.declineButtonTitle,
)

internal fun MutableStateFlow<TermsAndConditionsViewState>.updateLoading(isLoading: Boolean) {
    // Reads the current value once and writes back a copy with the new flag. Initial is written
    // back unchanged, so calling this before content or an error exists has no visible effect.
    value = when (val current = value) {
        is TermsAndConditionsViewState.Content -> current.updateLoading(isLoading = isLoading)
        is TermsAndConditionsViewState.Error -> current.updateLoading(isLoading = isLoading)
        is TermsAndConditionsViewState.Initial -> current
    }
}
