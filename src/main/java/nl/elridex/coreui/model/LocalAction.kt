/*
 * Declares the on-device actions as one sealed hierarchy, so a handler's when can cover each case.
 * Each case carries only what its handler needs: an input id and new value, a submit with the
 * scope and request id for its debounce, an alert, an animation.
 */
package nl.elridex.coreui.model

import androidx.compose.ui.text.input.ImeAction
import kotlinx.coroutines.CoroutineScope
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.AnyAction
import java.util.UUID

/**
 * Actions raised and handled on the device, beside the server's [Action]s: input changes, dialogs,
 * loading state, animations and the like.
 */
sealed class LocalAction : AnyAction() {

    /**
     * Where an input's value is kept: in the screen's view state, or only while a dialog is open.
     */
    enum class InputValueLifeCycle { ViewState, Dialog }

    /**
     * The animations a ShowScreenAnimation can name.
     */
    enum class Animation { Snow, Valentine, KingsDay, Easter, TourDeFrance, HolidayStamps, Cycling }

    /**
     * The submit an input change triggers, after a debounce.
     */
    data class InputChangeAutoSubmit(val submitAction: Action.Submit)

    /**
     * newValue is untyped, so any kind of input value fits. By default the value lives in the view
     * state and no submit follows.
     */
    data class InputChangeAction(
        val inputId: String,
        val newValue: Any?,
        val boundTo: InputValueLifeCycle = InputValueLifeCycle.ViewState,
        val autoSubmit: InputChangeAutoSubmit? = null,
    ) : LocalAction()

    /**
     * requestId is part of data-class equality, so two submits of the same action in the same
     * scope still compare unequal.
     */
    data class AutoSubmitWithDebounceAction(
        val action: Action.Submit,
        val coroutineScope: CoroutineScope,
        val requestId: UUID,
    ) : LocalAction()

    data class AutoSubmitBarcodeScanAction(val data: Map<String, Any>) : LocalAction()

    data class InputIMEActionButtonPressed(val inputId: String, val imeAction: ImeAction) : LocalAction()

    data class InputErrorDisplayed(val inputId: String) : LocalAction()

    /**
     * A data object has one instance, equality by type and a readable toString.
     */
    data object FocusCompleted : LocalAction()

    data class FilterAction(val inputId: String, val newValue: Any?) : LocalAction()

    data class SetValues(val editorId: String?, val values: Map<String, Any>) : LocalAction()

    data class Refresh(val cacheControl: Action.RefreshScreen.CacheControl) : LocalAction()

    data class SetLoadingState(val isLoading: Boolean) : LocalAction()

    data class ShowAlert(val alert: DomainAlert) : LocalAction()

    data object DialogDismissed : LocalAction()

    data class ShowScreenAnimation(val animation: Animation) : LocalAction()

    data object ThemedLoaderClickAction : LocalAction()

    data class OpenGallery(val image: DomainImage) : LocalAction()

    data class DebugOptionAction(val option: DebugOption) : LocalAction()

    /**
     * copyText and deeplinkId are optional; deeplinkId defaults to null.
     */
    data class IntentAction(val action: Action, val copyText: String?, val deeplinkId: String? = null) : LocalAction()

    /**
     * Actions that need a permission first.
     */
    sealed class PermissibleAction : LocalAction() {
        // Holds the notification channel alongside the action to run once the permission is there.
        data class NotificationPermissibleAction(
            val channel: ElriDexNotificationChannel,
            val action: Action,
        ) : PermissibleAction()
    }
}
