/*
 * Fetches the address request status without taking a token argument, unlike UnreadApiService.
 */
package nl.elridex.services.services.unread;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface UnreadService {
    Object getAddressRequestStatus(Continuation<? super Response<AddressRequestStatus>> continuation);
}
