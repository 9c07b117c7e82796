package nl.elridex.addressrequest.services

import nl.elridex.addressrequest.services.model.AddressRequest
import nl.elridex.addressrequest.services.model.AddressRequestListResponse
import nl.elridex.addressrequest.services.model.AddressRequestReasonResponse
import nl.elridex.addressrequest.services.model.AddressRequestRequestModel
import nl.elridex.services.services.auth.model.AccessToken
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for address requests. The Authorization header comes first here, while the
 * reply API puts the id first, so argument order differs between the two interfaces.
 */
interface AddressRequestApiService {

   @POST("AddressRequest")
   suspend fun createAddressRequest(
      @Header("Authorization") accessToken: AccessToken,
      @Body body: AddressRequestRequestModel,
   ): Response<AddressRequest>

   @DELETE("AddressRequest/{identifier}")
   suspend fun deleteAddressRequest(
      @Header("Authorization") accessToken: AccessToken,
      @Path("identifier") requestedId: String,
   ): Response<Void>

   /**
    * The categories endpoint supplies the reasons a user can choose when creating a request.
    */
   @GET("AddressRequest/categories")
   suspend fun getReasons(@Header("Authorization") accessToken: AccessToken): Response<AddressRequestReasonResponse>

   @GET("AddressRequest")
   suspend fun getRequests(@Header("Authorization") accessToken: AccessToken): Response<AddressRequestListResponse>

   /**
    * The identifier and read flag travel as query parameters on a PATCH with no body, and the
    * response carries no content.
    */
   @PATCH("AddressRequest/readstatus")
   suspend fun setAddressRequestReadStatus(
      @Header("Authorization") accessToken: AccessToken,
      @Query("identifier") identifier: String,
      @Query("isRead") isRead: Boolean,
   ): Response<Void>

   /**
    * Unlike the reply export, the identifier is passed as a query parameter rather than a path
    * segment.
    */
   @GET("Export/AddressRequest")
   suspend fun getAddressRequestExport(
      @Header("Authorization") accessToken: AccessToken,
      @Query("identifier") identifier: String,
      @Query("exportType") exportType: String,
   ): Response<ResponseBody>

   /**
    * This has no identifier, so it exports replies across every request, unlike the per-id export
    * in the reply API.
    */
   @GET("Export/AddressReply")
   suspend fun getAddressReplyExport(
      @Header("Authorization") accessToken: AccessToken,
      @Query("exportType") exportType: String,
   ): Response<ResponseBody>
}
