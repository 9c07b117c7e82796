/*
 * Declares a Retrofit suspend POST to api/notification that sends a PostNotificationBody and
 * returns the raw Response holding MessagesJson.
 */
package nl.elridex.services.services.messages

import nl.elridex.services.services.api.json.MessagesJson
import nl.elridex.services.services.api.json.PostNotificationBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MessagesApiService {
    @POST("api/notification")
    suspend fun getMessages(@Body body: PostNotificationBody): Response<MessagesJson>
}
