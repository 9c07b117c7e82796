/*
 * Applies debug options from an action in two steps. Mock HTTP headers are updated first. Then the
 * request timeout and both base URLs go to the debug options use case.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.domain.model.Action
import nl.elridex.domain.usecase.debug.UpdateDebugOptionsUseCase
import nl.elridex.domain.usecase.mock.UpdateMockHeadersUseCase

class SetDebugOptionsActionHandler(
    private val updateMockHeadersUseCase: UpdateMockHeadersUseCase,
    private val updateDebugOptionsUseCase: UpdateDebugOptionsUseCase,
) {
    operator fun invoke(action: Action.SetDebugOptions) {
        // A null header collection is passed on as empty, so this use case never receives null.
        updateMockHeadersUseCase(action.httpHeaders.orEmpty())
        updateDebugOptionsUseCase(action.requestTimeout, action.apiBaseUrl, action.restApiBaseUrl)
    }
}
