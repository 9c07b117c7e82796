/*
 * Tracks which child screen of a pager is active and which header the pager shows for it. Children
 * report their headers through updateScreenHeader, which stores them by screen key.
 * setActiveScreenKey switches the exposed header to the stored one, or to the default if none is
 * stored. onAction sends actions out through headerAction, tagged with the active key, and drops
 * them while no key has been set.
 */
package nl.elridex.dynamicui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nl.elridex.app.utils.LiveEvent
import nl.elridex.domain.model.AnyAction
import nl.elridex.domain.model.DismissAlert
import nl.elridex.domain.model.Header
import nl.elridex.domain.model.NavigationButton
import nl.elridex.dynamicui.domain.local.ScreenKey

internal class DynamicUiPagerViewModel : ViewModel() {

    private val mutableActivePagerHeader = MutableStateFlow(PagerHeader.default)
    val activePagerHeader = mutableActivePagerHeader as StateFlow<PagerHeader>

    val headerAction = LiveEvent<ScreenAction>()

    val activeScreenKey = MutableLiveData<ScreenKey>()

    /**
     * A null value means the child reported no header. Both a null value and a missing key resolve
     * to PagerHeader.default.
     */
    private val headerMap = mutableMapOf<ScreenKey, PagerHeader?>()

    fun onAction(action: AnyAction) {
        val currentActiveScreenKey = activeScreenKey.value

        if (currentActiveScreenKey != null) {
            headerAction.setValue(
                ScreenAction(
                    screenKey = currentActiveScreenKey,
                    action = action
                )
            )
        }
    }

    fun setActiveScreenKey(key: ScreenKey) {
        activeScreenKey.value = key

        // For example, switching from a child that has a stored header to one that never reported
        // a header shows the default.
        mutableActivePagerHeader.value = headerMap[key] ?: PagerHeader.default
    }

    fun updateScreenHeader(
        screenKey: ScreenKey,
        header: Header?,
        navigationButton: NavigationButton?,
        dismissAlert: DismissAlert?
    ) {
        // When header is null, the navigation button and dismiss alert are discarded along with
        // it.
        val pagerHeader = header?.let {
            PagerHeader(
                childHeader = header,
                navigationButton = navigationButton,
                dismissAlert = dismissAlert
            )
        }

        headerMap[screenKey] = pagerHeader

        // Only an update for the active child changes the visible header right away. Updates for
        // other children wait until that child is selected.
        if (activeScreenKey.value == screenKey) {
            mutableActivePagerHeader.value = pagerHeader ?: PagerHeader.default
        }
    }
}
