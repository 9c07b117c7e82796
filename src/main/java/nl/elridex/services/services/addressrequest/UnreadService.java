/*
 * Gives callers the address request status without passing any token.
 */
package nl.elridex.services.services.addressrequest;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * Same call as the API interface, minus the Authorization header argument.
 */
public interface UnreadService {
    Object getAddressRequestStatus(Continuation<? super Response<AddressRequestStatus>> continuation);
}
