/*
 * Retrofit interface that fetches screens and sends forms, location searches, uploads, deep links
 * and commands. Each method is a suspend call, shown by its trailing Continuation. In every method
 * but one, the target arrives whole through @Url and the headers come from a DynamicUIHeaders map.
 * Most replies are wrapped in NetworkResponse, which pairs a typed success body with a typed error
 * body, so callers branch on the result type. The single exception, getRemoteShareFile, hands back
 * a raw Response.
 */
package nl.elridex.services.services.dynamicui;

import com.haroldadmin.cnradapter.NetworkResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import nl.elridex.core.network.IgnoreCacheControl;
import nl.elridex.core.network.OnlyIfCached;
import nl.elridex.services.services.dynamicui.domain.PostPayload;
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse;
import nl.elridex.services.services.dynamicui.model.ApiLocationSearchFormErrorResponse;
import nl.elridex.services.services.dynamicui.model.ApiLocationSearchFormSuccessResponse;
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface DynamicUIApi extends DynamicUIApiBase {

    @GET
    Object getScreen(@Url String url, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiScreenResponse, ApiErrorResponse.ApiGenericErrorResponse>> $completion);

    /**
     * This variant takes no DynamicUIHeaders, unlike its siblings, so a caller cannot add
     * per-request headers to this cached lookup.
     */
    @OnlyIfCached
    @GET
    Object getCachedScreen(@Url String url, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiScreenResponse, ApiErrorResponse.ApiGenericErrorResponse>> $completion);

    /**
     * It has the same URL, headers and reply types as getScreen, and only the IgnoreCacheControl
     * marker differs, so any difference in behaviour comes from whatever reads that annotation.
     */
    @IgnoreCacheControl
    @GET
    Object getNetworkScreen(@Url String url, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiScreenResponse, ApiErrorResponse.ApiGenericErrorResponse>> $completion);

    /**
     * The four form methods share one shape and differ only in HTTP verb. Each takes a prebuilt
     * OkHttp RequestBody, so the caller picks the encoding and content type. Each replies with
     * ApiSubmitResponse, or ApiFormSubmitErrorResponse on failure.
     */
    @POST
    Object postForm(@Url String urlPath, @Body RequestBody body, @HeaderMap DynamicUIHeaders dynamicHeaders, Continuation<NetworkResponse<ApiSuccessResponse.ApiSubmitResponse, ApiErrorResponse.ApiFormSubmitErrorResponse>> $completion);

    @PATCH
    Object patchForm(@Url String urlPath, @Body RequestBody body, @HeaderMap DynamicUIHeaders dynamicHeaders, Continuation<NetworkResponse<ApiSuccessResponse.ApiSubmitResponse, ApiErrorResponse.ApiFormSubmitErrorResponse>> $completion);

    @PUT
    Object putForm(@Url String urlPath, @Body RequestBody body, @HeaderMap DynamicUIHeaders dynamicHeaders, Continuation<NetworkResponse<ApiSuccessResponse.ApiSubmitResponse, ApiErrorResponse.ApiFormSubmitErrorResponse>> $completion);

    // DELETE with a body needs the generic HTTP annotation
    @HTTP(hasBody = true, method = "DELETE")
    Object deleteForm(@Url String urlPath, @Body RequestBody body, @HeaderMap DynamicUIHeaders dynamicHeaders, Continuation<NetworkResponse<ApiSuccessResponse.ApiSubmitResponse,  ApiErrorResponse.ApiFormSubmitErrorResponse>> $completion);

    /**
     * The location-search calls send a Map that the configured converter serialises as the body.
     * They expect their own success and error types, and there is one call per verb: PATCH, POST,
     * PUT and DELETE.
     */
    @PATCH
    Object patchLocationSearchForm(
        @Url String url,
        @Body Map<String, Object> requestBody,
        @HeaderMap DynamicUIHeaders map,
        Continuation<NetworkResponse<ApiLocationSearchFormSuccessResponse, ApiLocationSearchFormErrorResponse>> $completion
);

    @POST
    Object postLocationSearchForm(
            @Url String url,
            @Body Map<String, Object> requestBody,
            @HeaderMap DynamicUIHeaders map,
            Continuation<NetworkResponse<ApiLocationSearchFormSuccessResponse, ApiLocationSearchFormErrorResponse>> $completion
    );

    @PUT
    Object putLocationSearchForm(
            @Url String url,
            @Body Map<String, Object> requestBody,
            @HeaderMap DynamicUIHeaders map,
            Continuation<NetworkResponse<ApiLocationSearchFormSuccessResponse, ApiLocationSearchFormErrorResponse>> $completion
    );

    /**
     * This is the same body-carrying DELETE form as deleteForm, so the map reaches the server as a
     * request body.
     */
    @HTTP(hasBody = true, method = "DELETE")
    Object deleteLocationSearchForm(@Url String url,
                                                     @Body Map<String, Object> requestBody,
                                                     @HeaderMap DynamicUIHeaders map,
                                                     Continuation<NetworkResponse<ApiLocationSearchFormSuccessResponse, ApiLocationSearchFormErrorResponse>> $completion)
    ;

    /**
     * Uploads exist only as POST, and their success and error bodies have dedicated upload types.
     * A MediaType from FileUploadType can be used when building the RequestBody.
     */
    @POST
    Object postFileUploadForm(@Url String urlPath, @Body RequestBody body, @HeaderMap  DynamicUIHeaders dynamicHeaders, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiFileUploadResponse,  ApiErrorResponse.ApiFileUploadErrorResponse>> $completion);

    /**
     * The path here is a fixed relative one, so Retrofit resolves it against the base URL. The
     * PostPayload is serialised as the body, and failures come back as command errors.
     */
    @POST("Deeplink")
    Object postDeepLinkAction(
            @HeaderMap DynamicUIHeaders map,
            @Body PostPayload body,
            Continuation<? super NetworkResponse<ApiSuccessResponse.ApiDeepLinkResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    /**
     * Command calls come in pairs per verb. Action calls return ApiCommandActionResponse and
     * SideEffect calls return ApiCommandSideEffectResponse, and both use ApiCommandErrorResponse
     * as the error type.
     */
    @GET
    Object getCommandAction(@Url String url, @HeaderMap DynamicUIHeaders map, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandActionResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    @GET
    Object getCommandSideEffect(@Url String url, @HeaderMap DynamicUIHeaders map, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandSideEffectResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);
    /**
     * The POST, PATCH, PUT and DELETE Action calls each carry a Map body, while the matching
     * SideEffect calls send no body at all.
     */
    @POST
    Object postCommandAction(
            @Url String url,
            @Body Map<String, Object> body,
            @HeaderMap DynamicUIHeaders map,
            Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandActionResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion
    );

    @POST
    Object postCommandSideEffect(@Url String url, @HeaderMap DynamicUIHeaders map, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandSideEffectResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    @PATCH
    Object patchCommandAction(
            @Url String url,
            @Body Map<String, Object> body,
            @HeaderMap DynamicUIHeaders map,
            Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandActionResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion
    );

    @PATCH
    Object patchCommandSideEffect(@Url String url, @HeaderMap DynamicUIHeaders map, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandSideEffectResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);


    @PUT
    Object putCommandAction(
            @Url String url,
            @Body Map<String, Object> body,
            @HeaderMap DynamicUIHeaders map,
            Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandActionResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion
    );

    @PUT
    Object putCommandSideEffect(@Url String url, @HeaderMap DynamicUIHeaders map, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandSideEffectResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);


    @HTTP(hasBody = true, method = "DELETE")
    Object deleteCommandAction(
            @Url String url,
            @Body Map<String, Object> body,
            @HeaderMap DynamicUIHeaders map,
            Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandActionResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion
    );

    @DELETE
    Object deleteCommandSideEffect(@Url String url, @HeaderMap DynamicUIHeaders map, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandSideEffectResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    /**
     * This returns a raw Retrofit Response with an unconverted ResponseBody instead of a
     * NetworkResponse. The caller therefore checks status and headers itself and must close the
     * body after reading the bytes.
     */
    @GET
    Object getRemoteShareFile(@Url String url, @HeaderMap DynamicUIHeaders map, Continuation<? super Response<ResponseBody>> $completion);
}
