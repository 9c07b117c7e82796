/*
 * Retrofit turns these suspend functions into the HTTP calls for replies. Every call sends an
 * AccessToken as the Authorization header and returns a Retrofit Response. Callers therefore check
 * the HTTP status themselves instead of getting an exception for a non-2xx answer.
 */
package nl.elridex.addressrequest.services

import nl.elridex.addressrequest.services.model.AddressReply
import nl.elridex.addressrequest.services.model.AddressReplyListResponse
import nl.elridex.services.services.auth.model.AccessToken
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for address replies.
 */
interface AddressReplyApiService {

   /**
    * The reply id fills the path segment, and Retrofit URL-encodes path values by default.
    */
   @GET("AddressReply/{id}")
   suspend fun getAddressReply(@Path("id") id: String, @Header("Authorization") token: AccessToken): Response<AddressReply>

   /**
    * The path segment is the request identifier, not a reply id, so this lists the replies that
    * belong to one request.
    */
   @GET("AddressReply/request/{identifier}")
   suspend fun getReplies(
      @Path("identifier") id: String,
      @Header("Authorization") token: AccessToken,
   ): Response<AddressReplyListResponse>

   /**
    * This returns the same list wrapper as getReplies but has no identifier in the path.
    */
   @GET("AddressReply")
   suspend fun getAllAddressReplies(@Header("Authorization") token: AccessToken): Response<AddressReplyListResponse>

   /**
    * A successful delete has no body, so the response is typed as Void.
    */
   @DELETE("AddressReply/{id}")
   suspend fun deleteAddressReply(@Path("id") id: String, @Header("Authorization") token: AccessToken): Response<Void>

   /**
    * The body is returned raw so the caller can write the exported bytes to a file itself;
    * exportType is sent as a query parameter.
    */
   @GET("Export/AddressReply/{id}")
   suspend fun getAddressReplyExport(
      @Path("id") id: String,
      @Header("Authorization") token: AccessToken,
      @Query("exportType") exportType: String,
   ): Response<ResponseBody>
}
