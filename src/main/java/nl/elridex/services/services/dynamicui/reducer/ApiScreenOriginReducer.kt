/*
 * Records on a successful screen response whether it was served from cache. Each layer is rebuilt
 * with copy: NetworkResponse.Success, then ApiScreenResponse, then ApiScreen. Only the screen's
 * localData changes along that chain.
 */
package nl.elridex.services.services.dynamicui.reducer

import com.haroldadmin.cnradapter.NetworkResponse

import nl.elridex.services.services.dynamicui.model.ApiScreen
import nl.elridex.services.services.dynamicui.model.ApiScreenLocalData
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiScreenResponse

fun NetworkResponse.Success<ApiScreenResponse>.updateOrigin(
    isFromCache: Boolean,
): NetworkResponse.Success<ApiScreenResponse> {
    return copy(body = body.updateOrigin(isFromCache))
}

private fun ApiScreenResponse.updateOrigin(isFromCache: Boolean): ApiScreenResponse {
    return copy(screen = screen.updateOrigin(isFromCache))
}

private fun ApiScreen.updateOrigin(isFromCache: Boolean): ApiScreen {
    // Every known screen type gets a new ApiScreenLocalData built with only isLoadedFromCache. Any
    // earlier localData on the screen, such as a replacementMessage, is replaced. Unknown screens
    // come back unchanged.
    return when (this) {
        is ApiScreen.ApiUnknownScreen -> this
        is ApiScreen.ApiMapScreen -> this.copy(localData = ApiScreenLocalData(isLoadedFromCache = isFromCache))
        is ApiScreen.ApiCardPhotoScreen -> this.copy(localData = ApiScreenLocalData(isLoadedFromCache = isFromCache))
        is ApiScreen.ApiCardTextScreen -> this.copy(localData = ApiScreenLocalData(isLoadedFromCache = isFromCache))
        is ApiScreen.ApiComponentScreen -> this.copy(localData = ApiScreenLocalData(isLoadedFromCache = isFromCache))
    }
}
