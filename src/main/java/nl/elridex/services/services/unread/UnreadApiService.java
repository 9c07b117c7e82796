/*
 * Retrofit suspend call that fetches the address request status, sending the given AccessToken as
 * the Authorization header. The leading slash makes the path resolve from the host root.
 */
package nl.elridex.services.services.unread;

import kotlin.coroutines.Continuation;

import nl.elridex.services.services.auth.model.AccessToken;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface UnreadApiService {
    @GET("/adresverzoek/api/AddressRequest/status")
    Object getAddressRequestStatus(@Header("Authorization") AccessToken accessToken, Continuation<? super Response<AddressRequestStatus>> continuation);
}
