/*
 * Retrofit interface that sends a ProfileCloudPayload as the JSON body of a PUT to /ingest,
 * written as a suspend function returning the raw Response.
 */
package nl.elridex.data.profilecloud.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.elridex.data.profilecloud.model.ProfileCloudPayload;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface ProfileCloudApi {
    @PUT("/ingest")
    Object put(@Body ProfileCloudPayload profileCloudPayload, Continuation<? super Response<Unit>> continuation);
}
