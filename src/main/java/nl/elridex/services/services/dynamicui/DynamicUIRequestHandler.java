/*
 * Callbacks around a request: start and completion notices with the request's params, and an
 * exception notice carrying a flag. A suspending response hook receives the request UUID, a
 * NetworkResponse with any success or error subtype, and two flags.
 */
package nl.elridex.services.services.dynamicui;

import com.haroldadmin.cnradapter.NetworkResponse;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.elridex.services.services.dynamicui.model.ApiErrorResponse;
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse;

public interface DynamicUIRequestHandler {
    void onRequestStart(DynamicUIRequestParams params);

    void onRequestCompletion(DynamicUIRequestParams params);

    void onRequestException(Throwable throwable, boolean flag);

    Object onRequestResponse(
            UUID requestId,
            NetworkResponse<? extends ApiSuccessResponse, ? extends ApiErrorResponse> response,
            boolean firstFlag,
            boolean secondFlag,
            Continuation<? super Unit> $completion
    );
}
