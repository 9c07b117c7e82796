package nl.elridex.addressrequest.services;

import kotlin.coroutines.Continuation;

import nl.elridex.addressrequest.services.model.AddressReply;
import nl.elridex.addressrequest.services.model.AddressReplyListResponse;
import nl.elridex.services.services.auth.model.AccessToken;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for address replies. Each method is a Kotlin suspend function seen from Java,
 * so the trailing Continuation receives the result and the return value may be a suspension
 * marker.
 */
public interface AddressReplyApiService {

   @GET("AddressReply/{id}")
   Object getAddressReply(
      @Path("id") String id,
      @Header("Authorization") AccessToken token,
      Continuation<? super Response<AddressReply>> continuation);

   /**
    * The path segment is the request identifier, not a reply id, so this lists the replies that
    * belong to one request.
    */
   @GET("AddressReply/request/{identifier}")
   Object getReplies(
      @Path("identifier") String id,
      @Header("Authorization") AccessToken token,
      Continuation<? super Response<AddressReplyListResponse>> continuation);

   @GET("AddressReply")
   Object getAllAddressReplies(
      @Header("Authorization") AccessToken token,
      Continuation<? super Response<AddressReplyListResponse>> continuation);

   /**
    * A successful delete has no body, so the response is typed as Void.
    */
   @DELETE("AddressReply/{id}")
   Object deleteAddressReply(
      @Path("id") String id,
      @Header("Authorization") AccessToken token,
      Continuation<? super Response<Void>> continuation);

   /**
    * The body is returned raw so the caller can write the exported bytes to a file itself;
    * exportType is sent as a query parameter.
    */
   @GET("Export/AddressReply/{id}")
   Object getAddressReplyExport(
      @Path("id") String id,
      @Header("Authorization") AccessToken token,
      @Query("exportType") String exportType,
      Continuation<? super Response<ResponseBody>> continuation);
}
