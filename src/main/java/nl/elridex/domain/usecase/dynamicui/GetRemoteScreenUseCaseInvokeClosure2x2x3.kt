/*
 * Implements a suspend function over a flow collector and an optional throwable that, when
 * invoked, tells the request handler the screen request is finished, passing the request params
 * and the screen id held in the shared atomic reference.
 */
package nl.elridex.domain.usecase.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse

// Completion action of the remote screen flow: reports the request as completed with the resolved screen id.
internal class GetRemoteScreenUseCaseInvokeClosure2x2x3(
    private val dynamicUIRequestHandler: DynamicUIRequestHandler<
            SuccessResponse.ScreenResponse,
            ErrorResponse.GenericErrorResponse,
            DynamicUIRequestParams.ScreenContent
            >,
    private val dynamicUIRequestParams: DynamicUIRequestParams.ScreenContent,
    private val screenId: AtomicReference<String?>,
) : suspend (
    FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>,
    Throwable?,
) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>,
        e: Throwable?,
    ) {
        // The id is read at call time, so any value stored into the reference before this call is
        // seen, and it may be null; the collector and the throwable are not used, so the handler
        // gets the same call whether or not the flow failed.
        dynamicUIRequestHandler.onRequestCompletion(dynamicUIRequestParams, screenId.get())
    }
}
