/*
 * Declares the Retrofit endpoint that fetches the address request status, authorised by an access
 * token sent in the Authorization header.
 */
package nl.elridex.services.services.addressrequest;

import kotlin.coroutines.Continuation;

import nl.elridex.services.services.auth.model.AccessToken;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface UnreadApiService {
    /**
     * The Continuation parameter and Object return form a Kotlin suspend function seen from Java.
     */
    @GET("/adresverzoek/api/AddressRequest/status")
    Object getAddressRequestStatus(
            @Header("Authorization") AccessToken accessToken,
            Continuation<? super Response<AddressRequestStatus>> continuation
    );
}
