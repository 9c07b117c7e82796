/*
 * Starts a watcher in the scope the caller provides, and the watcher turns later authentication
 * state changes into tag refreshes on the view model.
 */
package nl.elridex.features.dynamicui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nl.elridex.services.services.dynamicui.repo.toRefreshTags

// Refreshes the tags whenever the authentication state changes after the initial one.
class DynamicUIViewModelClosure(private val viewModel: DynamicUIViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The order matters. The states A, A, B, B, A give refreshes for B and then A, but with
        // drop(1) placed first a repeated A would also trigger a refresh. launchIn returns at
        // once.
        viewModel.authenticationService
            .authState
            .distinctUntilChanged()
            .drop(1)
            .onEach { authState ->
                viewModel.onRefreshTags(authState.toRefreshTags())
            }.launchIn(scope)
    }
}
