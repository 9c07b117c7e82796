/*
 * Reloads the current screen using the feature arguments held in the view model state. The
 * non-suspending invoke launches the work in a coroutine and returns at once. The suspend invoke
 * works out the arguments and passes them to GetScreenDelegate with the caller's cache control and
 * flags.
 */
package nl.elridex.dynamicui.core.delegates.shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elridex.app.dynamicui.DynamicUIFeatureArgs
import nl.elridex.domain.model.Action
import nl.elridex.dynamicui.core.state.viewmodelstate.ViewModelStateRepository

class RefreshScreenDelegate(
    private val coroutineScope: CoroutineScope,
    private val getScreenDelegate: GetScreenDelegate,
    private val viewModelStateRepository: ViewModelStateRepository,
) {
    operator fun invoke(
        coroutineScope: CoroutineScope?,
        cacheControl: Action.RefreshScreen.CacheControl,
        isLocalRefresh: Boolean = false,
        hideErrors: Boolean = false,
    ) {
        (coroutineScope ?: this.coroutineScope).launch {
            invoke(cacheControl, isLocalRefresh, hideErrors)
        }
    }

    suspend operator fun invoke(
        cacheControl: Action.RefreshScreen.CacheControl,
        isLocalRefresh: Boolean = false,
        hideErrors: Boolean = false,
    ) {
        // Local arguments that carry a url are refreshed from remote
        val refreshArgs = when (val args = viewModelStateRepository.arguments.featureArgs) {
            is DynamicUIFeatureArgs.Local -> {
                val url = args.url
                if (url != null) {
                    // For example, Local with url "u" becomes Remote("u"), while Local with a null
                    // url is passed on unchanged.
                    DynamicUIFeatureArgs.Remote(url)
                } else {
                    viewModelStateRepository.arguments.featureArgs
                }
            }
            else -> viewModelStateRepository.arguments.featureArgs
        }

        // isLocalRefresh and hideErrors both default to false, so a plain refresh passes false for
        // each.
        getScreenDelegate.invoke(
            cacheControl = cacheControl,
            args = refreshArgs,
            isLocalRefresh = isLocalRefresh,
            hideErrors = hideErrors,
        )
    }
}
