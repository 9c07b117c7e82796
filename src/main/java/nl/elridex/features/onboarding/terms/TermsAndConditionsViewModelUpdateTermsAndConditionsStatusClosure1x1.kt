/*
 * Sends one accept-or-decline update for a terms document as a suspend block, then hands the view
 * model's result and the request back to the view model.
 */
package nl.elridex.features.onboarding.terms

import kotlinx.coroutines.CoroutineScope
import nl.elridex.features.onboarding.terms.TermsAndConditionsViewModel.Companion.RequestArguments

internal class TermsAndConditionsViewModelUpdateTermsAndConditionsStatusClosure1x1(
    private val url: String,
    private val hasAccepted: Boolean,
    private val viewModel: TermsAndConditionsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // url and hasAccepted are captured at construction, so every run sends those same values.
        val requestArguments = RequestArguments.UpdateTermsAndConditionsState(url, hasAccepted)
        val result = viewModel.updateTermsAndConditions(requestArguments)
        viewModel.handleDelegateResult(result, requestArguments)
    }
}
