/*
 * Models the screen's persistent state as one of three cases: nothing yet, loaded content, or an
 * error. Content and Error each carry an isLoading flag, changed through updateLoading, which
 * returns a copy with every other field kept. Initial has no flag.
 */
package nl.elridex.features.onboarding.terms.ui

import nl.elridex.coreui.model.viewstate.component.list.ImageComponentViewState
import nl.elridex.features.onboarding.terms.TermsAndConditionsViewModel

internal sealed class TermsAndConditionsViewState {

    data object Initial : TermsAndConditionsViewState()

    data class Content(
        val title: String,
        val description: String,
        val moreInfoButtonTitle: String,
        val moreInfoButtonUrl: String,
        val acceptButtonTitle: String,
        val acceptButtonUrl: String,
        val isLoading: Boolean,
        val image: ImageComponentViewState,
        val declineButtonTitle: String,
    ) : TermsAndConditionsViewState() {
        fun updateLoading(isLoading: Boolean): Content = copy(isLoading = isLoading)
    }

    /**
     * isLoading defaults to false, so a newly built Error shows no loading indicator until
     * updateLoading(true) is applied.
     */
    data class Error(
        val title: String,
        val message: String,
        val retryButtonTitle: String,
        val retryArguments: TermsAndConditionsViewModel.Companion.RequestArguments,
        val isLoading: Boolean = false,
    ) : TermsAndConditionsViewState() {
        fun updateLoading(isLoading: Boolean): Error = copy(isLoading = isLoading)

        companion object
    }
}
