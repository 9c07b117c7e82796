package nl.elridex.addressrequest.services;

import kotlin.coroutines.Continuation;

import nl.elridex.addressrequest.services.model.AddressRequest;
import nl.elridex.addressrequest.services.model.AddressRequestListResponse;
import nl.elridex.addressrequest.services.model.AddressRequestReasonResponse;
import nl.elridex.addressrequest.services.model.AddressRequestRequestModel;
import nl.elridex.services.services.auth.model.AccessToken;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for address requests. The Authorization header comes first here, while the
 * reply API puts the id first, so argument order differs between the two interfaces.
 */
public interface AddressRequestApiService {

   @POST("AddressRequest")
   Object createAddressRequest(
      @Header("Authorization") AccessToken accessToken,
      @Body AddressRequestRequestModel body,
      Continuation<? super Response<AddressRequest>> continuation);

   @DELETE("AddressRequest/{identifier}")
   Object deleteAddressRequest(
      @Header("Authorization") AccessToken accessToken,
      @Path("identifier") String requestedId,
      Continuation<? super Response<Void>> continuation);

   /**
    * The categories endpoint supplies the reasons a user can choose when creating a request.
    */
   @GET("AddressRequest/categories")
   Object getReasons(
      @Header("Authorization") AccessToken accessToken,
      Continuation<? super Response<AddressRequestReasonResponse>> continuation);

   @GET("AddressRequest")
   Object getRequests(
      @Header("Authorization") AccessToken accessToken,
      Continuation<? super Response<AddressRequestListResponse>> continuation);

   /**
    * The identifier and read flag travel as query parameters on a PATCH with no body, and the
    * response carries no content.
    */
   @PATCH("AddressRequest/readstatus")
   Object setAddressRequestReadStatus(
      @Header("Authorization") AccessToken accessToken,
      @Query("identifier") String identifier,
      @Query("isRead") boolean isRead,
      Continuation<? super Response<Void>> continuation);

   /**
    * Unlike the reply export, the identifier is passed as a query parameter rather than a path
    * segment.
    */
   @GET("Export/AddressRequest")
   Object getAddressRequestExport(
      @Header("Authorization") AccessToken accessToken,
      @Query("identifier") String identifier,
      @Query("exportType") String exportType,
      Continuation<? super Response<ResponseBody>> continuation);

   /**
    * This has no identifier, so it exports replies across every request, unlike the per-id export
    * in the reply API.
    */
   @GET("Export/AddressReply")
   Object getAddressReplyExport(
      @Header("Authorization") AccessToken accessToken,
      @Query("exportType") String exportType,
      Continuation<? super Response<ResponseBody>> continuation);
}
