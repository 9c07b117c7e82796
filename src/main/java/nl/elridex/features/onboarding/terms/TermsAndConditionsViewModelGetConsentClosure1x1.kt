/*
 * Runs one consent lookup as a suspend block. It builds the fixed GetTermsAndConditions request,
 * has the view model check it, and passes both the answer and the request back to the view model.
 */
package nl.elridex.features.onboarding.terms

import kotlinx.coroutines.CoroutineScope
import nl.elridex.features.onboarding.terms.TermsAndConditionsViewModel.Companion.RequestArguments

internal class TermsAndConditionsViewModelGetConsentClosure1x1(
    private val viewModel: TermsAndConditionsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requestArguments = RequestArguments.GetTermsAndConditions
        val result = viewModel.checkTermsAndConditions(requestArguments)
        viewModel.handleDelegateResult(result, requestArguments)
    }
}
