/*
 * Maps a SetLoadingState action's boolean onto the repository's loading state: true stores
 * LoadingState.Active and false stores LoadingState.Inactive, with no other state read or written.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.usecase.dynamicui.LoadingState
import nl.elridex.dynamicui.core.state.loadingstate.LoadingStateRepository

class SetLoadingStateActionHandler(
    private val loadingStateRepository: LoadingStateRepository,
) {

    operator fun invoke(
        action: LocalAction.SetLoadingState,
    ) = loadingStateRepository.updateWith(
        loadingState = if (action.isLoading) {
            LoadingState.Active
        } else {
            LoadingState.Inactive
        },
    )
}
