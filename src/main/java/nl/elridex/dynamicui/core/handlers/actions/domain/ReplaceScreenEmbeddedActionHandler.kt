/*
 * Replaces the current screen with one carried in the action, without any fetch. It rewrites the
 * screen arguments to the new reference and deeplink id, hands the screen to the screen handler
 * and then reports the load request as completed.
 */
package nl.elridex.dynamicui.core.handlers.actions.domain

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.delegates.observers.OnLoadSideEffectDelegate
import nl.elridex.dynamicui.core.delegates.shared.ScreenHandlerDelegate
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.core.state.viewmodelstate.updateScreenArgumentsWith
import nl.elridex.dynamicui.extension.screenKey

class ReplaceScreenEmbeddedActionHandler(
    private val viewModelStateRepository: ViewModelStateRepository,
    private val screenHandlerDelegate: ScreenHandlerDelegate,
    private val onLoadSideEffectHandler: OnLoadSideEffectDelegate
) {
    operator fun invoke(action: Action.ReplaceScreenEmbedded) {
        // Read before the arguments are rewritten, so the log line names the screen being
        // replaced.
        val previousScreenKey = viewModelStateRepository.arguments.featureArgs.screenKey

        val newScreenReference = action.reference
        // isBackPress is passed as true here.
        viewModelStateRepository.updateScreenArgumentsWith(
            reference = newScreenReference,
            updatedDeeplinkId = action.deeplinkId,
            isBackPress = true
        )
        screenHandlerDelegate.onScreenData(action.screen)
        ElriDexLogger.debug(action.TAG()) {
            "OnLoad debug: ${previousScreenKey.toString()} remote data request completed (replace screen)"
        }
        // Completion is keyed by the new screen's id, not by the previous key that was logged.
        onLoadSideEffectHandler.requestCompleted(action.screen.id)
    }
}
