/*
 * Retrofit suspend call that uploads a ProfileCloudPayload as the body of a PUT and completes with
 * a Response that has no body content. The leading slash makes the path resolve from the host
 * root.
 */
package nl.elridex.services.services.profilecloud;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.elridex.services.services.profilecloud.model.ProfileCloudPayload;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface ProfileCloudApi {
    @PUT("/ingest")
    Object put(@Body ProfileCloudPayload profileCloudPayload, Continuation<? super Response<Unit>> continuation);
}
