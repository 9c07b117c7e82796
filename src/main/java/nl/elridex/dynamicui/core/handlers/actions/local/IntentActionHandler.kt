/*
 * Forwards an action delivered through an intent to the ActionRepository, unless the activity
 * handler's deeplink check returns false or the action would present the screen already shown. A
 * remote screen presentation counts whether it is direct or wrapped in a SelectTab. Its URL is
 * turned into a ScreenKey and compared with this screen's key from the feature arguments.
 */
package nl.elridex.dynamicui.core.handlers.actions.local

import kotlin.text.endsWith
import nl.elridex.app.activity.IntentActionHandler as ActivityIntentActionHandler
import nl.elridex.coreui.model.LocalAction
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import nl.elridex.dynamicui.core.event.action.ActionRepository
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository
import nl.elridex.dynamicui.domain.local.ScreenKey
import nl.elridex.dynamicui.extension.screenKey

class IntentActionHandler(
    private val viewModelStateRepository: ViewModelStateRepository,
    private val actionRepository: ActionRepository,
) {
    operator fun invoke(intentAction: LocalAction.IntentAction) {
        val deeplinkIdsAreNotEqual = ActivityIntentActionHandler.notEqualDeeplinkIdOrNull(
            incomingId = intentAction.deeplinkId,
            myId = viewModelStateRepository.arguments.deeplinkId,
        )

        // Either condition returns early, so nothing is emitted.
        if (!deeplinkIdsAreNotEqual || screenUrlEquals(intentAction.action)) {
            return
        }

        actionRepository.emit(intentAction.action)
    }

    /**
     * Any other action type, or a SelectTab wrapping something other than a remote presentation,
     * never counts as the current screen.
     */
    private fun screenUrlEquals(action: AnyAction): Boolean = when (action) {
        is Action.SelectTab -> {
            when (val selectTabAction = action.action) {
                is Action.PresentScreenRemote -> screenUrlEquals(selectTabAction)
                else -> false
            }
        }
        is Action.PresentScreenRemote -> screenUrlEquals(action)
        else -> false
    }

    private fun screenUrlEquals(action: Action.PresentScreenRemote): Boolean {
        val actionUrl = action.url
        val screenKey = ScreenKey.fromUrl(actionUrl)
        val featureScreenKey = viewModelStateRepository.arguments.featureArgs.screenKey

        // This is a suffix match that ignores case, so a key "shop/Orders" matches a feature key
        // "orders".
        return screenKey.value.endsWith(featureScreenKey.value, ignoreCase = true)
    }
}
