/*
 * Declares the Retrofit calls for device notification settings. Both use api/profile/device (GET
 * reads, PATCH updates) and return the settings JSON wrapped in a Response.
 */
package nl.elridex.services.services.notification

import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.api.json.NotificationSettingsResponseJson
import nl.elridex.services.services.api.json.NotificationSettingsUpdateRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH

interface NotificationApiService {

    @GET("api/profile/device")
    suspend fun fetchNotificationSettings(
        @Header("Authorization") accessToken: AccessToken?,
    ): Response<NotificationSettingsResponseJson>

    /**
     * A null token leaves the Authorization header out, because Retrofit omits headers whose value
     * is null.
     */
    @PATCH("api/profile/device")
    suspend fun updateNotificationSettings(
        @Header("Authorization") accessToken: AccessToken?,
        @Body requestJson: NotificationSettingsUpdateRequest,
    ): Response<NotificationSettingsResponseJson>
}
