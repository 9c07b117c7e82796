/*
 * Rewrites the marker on a successful screen response that records whether it came from the local
 * cache. The extension on NetworkResponse.Success copies the response, then its ScreenResponse
 * body, then the screen, and only the screen's localData actually changes.
 */
package nl.elridex.data.dynamicui.remote.reducer

import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.ScreenLocalData
import nl.elridex.domain.model.SuccessResponse

internal fun <E> NetworkResponse.Success<SuccessResponse.ScreenResponse, E>.updateOrigin(
    isFromLocalCache: Boolean,
): NetworkResponse.Success<SuccessResponse.ScreenResponse, E> {
    return copy(body = body.updateOrigin(isFromLocalCache))
}

private fun SuccessResponse.ScreenResponse.updateOrigin(newOrigin: Boolean): SuccessResponse.ScreenResponse {
    return copy(screen = screen.updateOrigin(newOrigin))
}

private fun Screen.updateOrigin(newOrigin: Boolean): Screen {
    // Each known screen type gets a new ScreenLocalData holding just the given flag, so whatever
    // localData held before is replaced rather than merged. UnknownScreen is returned as is, so
    // its origin is never marked.
    return when (this) {
        is Screen.ComponentScreen -> copy(
            localData = ScreenLocalData(
                isLoadedFromCache = newOrigin,
            ),
        )
        is Screen.MapScreen -> copy(
            localData = ScreenLocalData(
                isLoadedFromCache = newOrigin,
            ),
        )
        is Screen.CardPhotoScreen -> copy(
            localData = ScreenLocalData(
                isLoadedFromCache = newOrigin,
            ),
        )
        is Screen.CardTextScreen -> copy(
            localData = ScreenLocalData(
                isLoadedFromCache = newOrigin,
            ),
        )
        is Screen.UnknownScreen -> this
    }
}
