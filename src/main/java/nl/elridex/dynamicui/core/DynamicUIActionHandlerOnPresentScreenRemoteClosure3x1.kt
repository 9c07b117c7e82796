/*
 * Marks the handler's loading state active, downloads the route's module with the handler's
 * split-install loader, presents the route as an app screen, then marks loading inactive.
 */
package nl.elridex.dynamicui.core

import kotlinx.coroutines.CoroutineScope
import nl.elridex.domain.usecase.dynamicui.LoadingState
import nl.elridex.dynamicui.navigation.DynamicUIOnDemandAppRoute

// Downloads the on-demand module and presents the app route once it is available.
internal class DynamicUIActionHandlerOnPresentScreenRemoteClosure3x1(
    private val handler: DynamicUIActionHandler,
    private val onDemandAppRoute: DynamicUIOnDemandAppRoute,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.onLoadingState(LoadingState.Active)
        // A null download result skips presentation, but loading is still cleared on the next
        // line.
        onDemandAppRoute.downloadModule(handler.splitInstallLoader)?.let {
            handler.onEvent(DynamicUIViewEvent.ViewEvent.PresentScreen.App(onDemandAppRoute))
        }
        handler.onLoadingState(LoadingState.Inactive)
    }
}
