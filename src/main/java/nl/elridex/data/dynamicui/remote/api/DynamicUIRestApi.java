/*
 * Declares fixed-path Retrofit endpoints for device-level tasks: account language, login and
 * logout, advertisement, mail and terms consents, privacy settings, app country, shipment widget,
 * and device and token registration. Each method is a Kotlin suspend function seen from Java that
 * takes the caller's headers map and yields a NetworkResponse. Every error type is Unit, so a
 * failure reports its outcome but carries no parsed error body. Calls whose success type is also
 * Unit report only whether they succeeded.
 */
package nl.elridex.data.dynamicui.remote.api;

import com.haroldadmin.cnradapter.NetworkResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeaders;
import nl.elridex.data.dynamicui.remote.model.restapi.ApiPatchDeviceRequestParams;
import nl.elridex.data.dynamicui.remote.model.restapi.ApiPutDeviceAccountLanguageRequestParams;
import nl.elridex.data.dynamicui.remote.model.restapi.ApiPutDevicePrivacySettingsRequestParams;
import nl.elridex.data.dynamicui.remote.model.restapi.ApiPutDeviceRequestParams;
import nl.elridex.data.dynamicui.remote.model.restapi.ApiShipmentWidget;
import nl.elridex.data.dynamicui.remote.response.ApiCountryResponse;
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface DynamicUIRestApi extends DynamicUIApiBase {
    // Account details
    @PATCH("Device/language")
    Object updateAccountLanguage(@HeaderMap DynamicUIHeaders headers, @Body ApiPutDeviceAccountLanguageRequestParams requestParams, Continuation<? super NetworkResponse<Unit, Unit>> $completion);

    // Login
    @POST("Device/login")
    Object submitLogin(@HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiLoginResponse, Unit>> $completion);

    /**
     * Decodes into the same login response type as submitLogin, so login and logout return a body
     * of the same shape.
     */
    @POST("Device/logout")
    Object logout(@HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiLoginResponse, Unit>> $completion);

    // Advertisement consent
    @GET("device/ThirdPartyAdsOptIn")
    Object getAdvertisementConsent(@HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiAdvertisementConsentResponse, Unit>> $completion);

    /**
     * The consent values are read from fixed paths, but each update posts a free-form map to a URL
     * the caller supplies; the Unit success type means only the outcome of the update is read.
     */
    @POST
    Object updateAdvertisementConsent(@Url String url, @HeaderMap DynamicUIHeaders headers, @Body Map<String, Object> body, Continuation<? super NetworkResponse<Unit, Unit>> $completion);

    // MyMail consent
    @GET("Device/myMailConsent")
    Object getMyMailConsent(@HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiMyMailConsentResponse, Unit>> $completion);

    /**
     * Follows the same pattern as the advertisement consent update: a caller-supplied URL, a map
     * body, and no decoded success content.
     */
    @POST
    Object updateMyMailConsent(@Url String url, @HeaderMap DynamicUIHeaders headers, @Body Map<String, Object> body, Continuation<? super NetworkResponse<Unit, Unit>> $completion);

    // Terms and conditions
    @GET("Device/AccountTermsAndConditionsConsent")
    Object getTermsAndConditions(@HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiTermsAndConditionsResponse, Unit>> continuation);

    /**
     * Follows the same URL-plus-map pattern as the other consent updates, so the caller must
     * already hold the target URL before calling it.
     */
    @POST
    Object updateTermsAndConditions(@Url String url, @HeaderMap DynamicUIHeaders headers, @Body Map<String, Object> body, Continuation<? super NetworkResponse<Unit, Unit>> continuation);

    // Privacy settings
    @PUT("Device/privacySettings")
    Object updatePrivacySettings(@HeaderMap DynamicUIHeaders headers, @Body ApiPutDevicePrivacySettingsRequestParams requestParams, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiPrivacySettingsResponse, Unit>> $completion);

    // Country
    @GET("Device/determineAppCountry")
    Object determineAppCountry(@HeaderMap DynamicUIHeaders headers, @Query("simCountry") String simCountry, @Query("locale") String locale, Continuation<? super NetworkResponse<ApiCountryResponse, Unit>> $completion);

    // Shipments
    @GET("Widget/shipmentstatus")
    Object getShipmentWidget(@HeaderMap DynamicUIHeaders headers, Continuation<? super NetworkResponse<ApiShipmentWidget, Unit>> $completion);

    // Notification tokens
    @PUT("Device")
    Object registerDevice(@HeaderMap DynamicUIHeaders headers, @Body ApiPutDeviceRequestParams updateDeviceTokenRequestParams, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiDeviceResponse, Unit>> $completion);

    /**
     * Sends a PATCH to the same Device path that registerDevice sends a PUT to, takes the separate
     * patch parameter type, and returns the same device response type.
     */
    @PATCH("Device")
    Object updateDeviceToken(@HeaderMap DynamicUIHeaders headers, @Body ApiPatchDeviceRequestParams postNotificationTokenRequestParams, Continuation<? super NetworkResponse<ApiSuccessResponse.ApiDeviceResponse, Unit>> $completion);
}
