/*
 * Declares the Retrofit endpoints the dynamic UI layer uses to fetch screens and to send deep
 * link, form, file upload, command, side effect, file share and location form requests. Nearly
 * every method takes its target address at call time through @Url, so links supplied by the server
 * decide where each request goes, and each request carries the caller's DynamicUIHeaders map. Each
 * method takes a Kotlin Continuation and returns Object, which is how a Kotlin suspend function
 * appears from Java. The result is mostly a NetworkResponse that holds either the typed success
 * body or the typed error body for that group of endpoints; the file share call returns a raw
 * Retrofit Response instead.
 */
package nl.elridex.data.dynamicui.remote.api;

import com.haroldadmin.cnradapter.NetworkResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import nl.elridex.core.network.IgnoreCacheControl;
import nl.elridex.core.network.OnlyIfCached;
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeaders;
import nl.elridex.data.dynamicui.remote.response.ApiErrorResponse;
import nl.elridex.data.dynamicui.remote.response.ApiLocationSearchFormErrorResponse;
import nl.elridex.data.dynamicui.remote.response.ApiLocationSearchFormSuccessResponse;
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse;
import nl.elridex.domain.repository.remote.DynamicUIRepo;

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

/**
 * Extends DynamicUIApiBase, so any members declared there are also part of this Retrofit service.
 */
public interface DynamicUIApi extends DynamicUIApiBase {
    // Screen
    @GET
    Object getScreen(@Url String url, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiScreenResponse, ApiErrorResponse.ApiGenericErrorResponse>> continuation);

    /**
     * Unlike getScreen, this call sends no headers map; it is told apart from the other screen
     * calls only by the OnlyIfCached marker, which the network layer reads.
     */
    @OnlyIfCached
    @GET
    Object getCachedScreen(@Url String url, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiScreenResponse, ApiErrorResponse.ApiGenericErrorResponse>> $completion);

    /**
     * Takes the same arguments as getScreen, and all three screen calls share one success type and
     * one error type, so a caller can switch between them without changing how it reads the
     * result.
     */
    @IgnoreCacheControl
    @GET
    Object getNetworkScreen(@Url String url, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiScreenResponse, ApiErrorResponse.ApiGenericErrorResponse>> $completion);

    // Deep link
    @POST("Deeplink")
    Object postDeepLinkAction(@HeaderMap DynamicUIHeaders dynamicUIHeaders, @Body DynamicUIRepo.Companion.PostPayload payload, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiDeepLinkResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    // Forms
    @PATCH
    Object patchForm(@Url String url, @Body RequestBody body, @HeaderMap DynamicUIHeaders headers, Continuation<NetworkResponse<ApiSuccessResponse.ApiSubmitResponse, ApiErrorResponse.ApiFormSubmitErrorResponse>> $completion);

    /**
     * Form calls take a prebuilt RequestBody, so the caller chooses the encoding and content type.
     * Their continuation type is declared without ? super, so only a continuation of exactly this
     * NetworkResponse type fits.
     */
    @PUT
    Object putForm(@Url String url, @Body RequestBody body, @HeaderMap DynamicUIHeaders headers, Continuation<NetworkResponse<ApiSuccessResponse.ApiSubmitResponse, ApiErrorResponse.ApiFormSubmitErrorResponse>> $completion);

    @POST
    Object postForm(@Url String url, @Body RequestBody body, @HeaderMap DynamicUIHeaders headers, Continuation<NetworkResponse<ApiSuccessResponse.ApiSubmitResponse, ApiErrorResponse.ApiFormSubmitErrorResponse>> $completion);

    @HTTP(method = "DELETE", hasBody = true)
    Object deleteForm(@Url String url, @Body RequestBody body, @HeaderMap DynamicUIHeaders headers, Continuation<NetworkResponse<ApiSuccessResponse.ApiSubmitResponse, ApiErrorResponse.ApiFormSubmitErrorResponse>> $completion);

    /**
     * Has the same shape as postForm but decodes into the file upload success and error types, so
     * upload results are read apart from ordinary form submits.
     */
    @POST()
    Object postFileUploadForm(@Url String url, @Body RequestBody body, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiFileUploadResponse, ApiErrorResponse.ApiFileUploadErrorResponse>> $completion);

    // Command action
    @GET
    Object getCommandAction(@Url String url, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandActionResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    /**
     * Command actions send a Map body that the configured Retrofit converter serializes, rather
     * than a prebuilt RequestBody as the form calls do.
     */
    @PATCH
    Object patchCommandAction(@Url String url, @Body Map<String, Object> requestBody, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandActionResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    @PUT
    Object putCommandAction(@Url String url, @Body Map<String, Object> requestBody, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandActionResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    @POST
    Object postCommandAction(@Url String url, @Body Map<String, Object> requestBody, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandActionResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    @HTTP(method = "DELETE", hasBody = true)
    Object deleteCommandAction(@Url String url, @Body Map<String, Object> requestBody, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandActionResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    // Side effect
    @GET
    Object getCommandSideEffect(@Url String url, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandSideEffectResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    /**
     * No side effect call sends a body for any verb; only the URL and headers reach the server.
     */
    @PATCH
    Object patchCommandSideEffect(@Url String url, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandSideEffectResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    @PUT
    Object putCommandSideEffect(@Url String url, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandSideEffectResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    @POST
    Object postCommandSideEffect(@Url String url, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandSideEffectResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    @DELETE
    Object deleteCommandSideEffect(@Url String url, @HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiCommandSideEffectResponse, ApiErrorResponse.ApiCommandErrorResponse>> $completion);

    // Share file
    @GET
    Object getRemoteShareFile(@Url String url, @HeaderMap DynamicUIHeaders headers, Continuation<? super Response<ResponseBody>> $completion);

    // Location forms
    @PATCH
    Object patchLocationSearchForm(@Url String url, @Body Map<String, Object> body, @HeaderMap DynamicUIHeaders headers, Continuation<NetworkResponse<ApiLocationSearchFormSuccessResponse, ApiLocationSearchFormErrorResponse>> $completion);

    /**
     * Location form calls send a Map body like command actions, but decode into the location
     * search form types and declare the continuation without ? super, as the form calls do.
     */
    @PUT
    Object putLocationSearchForm(@Url String url, @Body Map<String, Object> body, @HeaderMap DynamicUIHeaders headers, Continuation<NetworkResponse<ApiLocationSearchFormSuccessResponse, ApiLocationSearchFormErrorResponse>> $completion);

    @POST
    Object postLocationSearchForm(@Url String url, @Body Map<String, Object> body, @HeaderMap DynamicUIHeaders headers, Continuation<NetworkResponse<ApiLocationSearchFormSuccessResponse, ApiLocationSearchFormErrorResponse>> $completion);

    @HTTP(method = "DELETE", hasBody = true)
    Object deleteLocationSearchForm(@Url String url, @Body Map<String, Object> body, @HeaderMap DynamicUIHeaders headers, Continuation<NetworkResponse<ApiLocationSearchFormSuccessResponse, ApiLocationSearchFormErrorResponse>> $completion);
}
