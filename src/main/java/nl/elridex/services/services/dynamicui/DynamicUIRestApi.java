/*
 * Retrofit interface for device-level endpoints: device registration and token update, privacy
 * settings, mail consent, login, logout, app country detection and a shipment widget. Each call is
 * a suspend function that takes a DynamicUIHeaders map and returns a NetworkResponse. All except
 * updateMyMailConsent use fixed relative paths resolved against the base URL. All except
 * determineAppCountry declare Unit as the error type, so no typed error body is expected.
 */
package nl.elridex.services.services.dynamicui;

import com.haroldadmin.cnradapter.NetworkResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.elridex.services.services.dynamicui.model.ApiCountryResponse;
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse;
import nl.elridex.services.services.dynamicui.model.restapi.ApiPatchDeviceRequestParams;
import nl.elridex.services.services.dynamicui.model.restapi.ApiPutDevicePrivacySettingsRequestParams;
import nl.elridex.services.services.dynamicui.model.restapi.ApiPutDeviceRequestParams;
import nl.elridex.services.services.dynamicui.model.restapi.ApiShipmentWidget;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface DynamicUIRestApi extends DynamicUIApiBase {
    /**
     * PUT and PATCH share the Device path: PUT sends ApiPutDeviceRequestParams and PATCH below
     * sends ApiPatchDeviceRequestParams, and both reply with ApiDeviceResponse.
     */
    @PUT("Device")
    Object registerDevice(@HeaderMap DynamicUIHeaders map, @Body ApiPutDeviceRequestParams body,
                          Continuation<? super NetworkResponse<ApiSuccessResponse.ApiDeviceResponse, Unit>> $completion);

    @PATCH("Device")
    Object updateDeviceToken(
            @HeaderMap DynamicUIHeaders map,
            @Body ApiPatchDeviceRequestParams body,
            Continuation<? super NetworkResponse<ApiSuccessResponse.ApiDeviceResponse, Unit>> $completion
    );

    @PUT("Device/privacySettings")
    Object updatePrivacySettings(
            @HeaderMap DynamicUIHeaders map,
            @Body ApiPutDevicePrivacySettingsRequestParams body,
            Continuation<? super NetworkResponse<ApiSuccessResponse.ApiPrivacySettingsResponse, Unit>> $completion
    );

    @GET("Device/myMailConsent")
    Object getMyMailConsent(
            @HeaderMap DynamicUIHeaders map,
            Continuation<? super NetworkResponse<? extends ApiSuccessResponse.ApiMyMailConsentResponse, Unit>> $completion
    );

    @POST
    Object updateMyMailConsent(
            @Url String url,
            @HeaderMap DynamicUIHeaders map,
            @Body Map<String, Object> body,
            Continuation<? super NetworkResponse<Unit, Unit>> $completion
    );

    /**
     * Login and logout send headers and no body, so Retrofit posts an empty body, and both share
     * ApiLoginResponse as the success type.
     */
    @POST("Device/login")
    Object submitLogin(
            @HeaderMap DynamicUIHeaders map,
            Continuation<? super NetworkResponse<ApiSuccessResponse.ApiLoginResponse, Unit>> $completion
    );

    @POST("Device/logout")
    Object logout(
            @HeaderMap DynamicUIHeaders map,
            Continuation<? super NetworkResponse<ApiSuccessResponse.ApiLoginResponse, Unit>> $completion
    );

    /**
     * Both arguments go onto the query string as simCountry and locale, and Retrofit leaves out
     * any query parameter whose value is null. The error type is left open, unlike the Unit used
     * by the other calls.
     */
    @GET("Device/determineAppCountry")
    Object determineAppCountry(
            @HeaderMap DynamicUIHeaders map,
            @Query("simCountry") String simCountry,
            @Query("locale") String locale,
            Continuation<? super NetworkResponse<? extends ApiCountryResponse, ? extends Object>> $completion
    );

    /**
     * This is a GET with headers only, and the widget model arrives as the success body.
     */
    @GET("Widget/shipmentstatus")
    Object getShipmentWidget(
            @HeaderMap DynamicUIHeaders map,
            Continuation<? super NetworkResponse<? extends ApiShipmentWidget, Unit>> $completion
    );
}
