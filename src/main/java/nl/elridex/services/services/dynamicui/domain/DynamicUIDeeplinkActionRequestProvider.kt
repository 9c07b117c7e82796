/*
 * Forwards a deeplink action payload to the use case and returns its network response, either a
 * deeplink success or a command error, without changing it.
 */
package nl.elridex.services.services.dynamicui.domain

import com.haroldadmin.cnradapter.NetworkResponse

import nl.elridex.services.services.dynamicui.model.ApiErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse

class DynamicUIDeeplinkActionRequestProvider constructor(private val dynamicUIUseCase: DynamicUIUseCase) {
    suspend fun postDeeplinkAction(payload:PostPayload):NetworkResponse <ApiSuccessResponse.ApiDeepLinkResponse,ApiErrorResponse.ApiCommandErrorResponse>{
       return dynamicUIUseCase.postDeepLinkAction(payload)
    }
}
