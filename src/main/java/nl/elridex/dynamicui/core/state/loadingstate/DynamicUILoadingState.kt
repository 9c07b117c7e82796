/*
 * Holds one pull-to-refresh snapshot: the loading progress together with the default text, refresh
 * type and loader theme taken from the current screen.
 */
package nl.elridex.dynamicui.core.state.loadingstate

import nl.elridex.coreui.components.customviews.loader.Loader
import nl.elridex.domain.model.ScreenRefreshType
import nl.elridex.domain.usecase.dynamicui.LoadingState

data class DynamicUILoadingState(
    val defaultLoadingText: String?,
    val state: LoadingState,
    val screenRefreshType: ScreenRefreshType?,
    val pullToRefreshTheme: Loader,
)
