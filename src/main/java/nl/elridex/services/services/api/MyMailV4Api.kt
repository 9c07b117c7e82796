/*
 * Describes the letters HTTP endpoints for Retrofit, which turns each method into a request
 * against the base URL of the Retrofit that creates it. The paths carry no leading slash, so they
 * resolve beneath the base URL's own path. Every call except getAddressPurpose sends the token in
 * the Authorization header. The Response<Void> calls have no body to read, so their outcome is in
 * the status code.
 */
package nl.elridex.services.services.api


import nl.elridex.services.services.api.json.AddressPurposeResponse
import nl.elridex.services.services.api.json.mymail.LettersValidation
import nl.elridex.services.services.api.json.mymail.ValidationCodeJson
import nl.elridex.services.services.api.json.v4.LetterJson

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import nl.elridex.services.services.auth.model.AccessToken

/**
 * Retrofit binding for the letters endpoints. The AccessToken is written into the Authorization
 * header, so its string form must be the full header value.
 */
interface MyMailV4Api {

    /**
     * The request, verify, revoke and verifyrevoke calls act in pairs: a code is requested first,
     * then the verify call sends it back in the body.
     */
    @POST("api/letters/validation/_request")
    suspend fun requestValidationCode(@Header("Authorization") accesstoken: AccessToken): Response<Void>

    /**
     * The creating Retrofit's converter serialises the ValidationCodeJson body.
     */
    @POST("api/letters/validation/_verify")
    suspend fun verifyValidationCode(@Header("Authorization") accesstoken: AccessToken, @Body json: ValidationCodeJson): Response<Void>

    /**
     * This shares its path with getValidationFeatures; only the HTTP method, DELETE here, tells
     * them apart.
     */
    @DELETE("api/letters/validation")
    suspend fun unsubscribeLetters(@Header("Authorization") accesstoken: AccessToken): Response<Void>

    /**
     * Opens the revoke pair with a POST that has no body; the code then goes back through
     * verifyUnsubscribeAddress.
     */
    @POST("api/letters/validation/_revoke")
    suspend fun unsubscribeAddress(@Header("Authorization") accesstoken: AccessToken): Response<Void>

    @POST("api/letters/validation/_verifyrevoke")
    suspend fun verifyUnsubscribeAddress(@Header("Authorization") accesstoken: AccessToken, @Body json: ValidationCodeJson): Response<Void>

    /**
     * The barcode is put into the URL path. Retrofit encodes the value by default, so a slash
     * inside it cannot add a path segment.
     */
    @POST("api/letters/{barcode}/_markasread")
    suspend fun markLetterAsRead(@Header("Authorization") accesstoken: AccessToken, @Path("barcode") barcode: String): Response<Void>

    /**
     * The barcode goes into the path the same way as in markLetterAsRead, sent as a DELETE with no
     * body.
     */
    @DELETE("api/letters/{barcode}")
    suspend fun deleteLetter(@Header("Authorization") accesstoken: AccessToken, @Path("barcode") barcode: String): Response<Void>

    /**
     * All three segments are required path parameters. Retrofit rejects a null value, and an empty
     * suffix leaves an empty final segment.
     */
    @GET("api/address/purpose/{postalCode}/{houseNumber}/{houseNumberSuffix}")
    suspend fun getAddressPurpose(@Path("postalCode") postalCode: String, @Path("houseNumber") houseNumber: String, @Path("houseNumberSuffix") houseNumberSuffix: String?): Response<AddressPurposeResponse>

    /**
     * A GET on the path that unsubscribeLetters deletes; the converter of the creating Retrofit
     * parses the body into LettersValidation.
     */
    @GET("api/letters/validation")
    suspend fun getValidationFeatures(@Header("Authorization") accesstoken: AccessToken): Response<LettersValidation>

    /**
     * Stops cached responses being reused, so read and deleted changes show up straight away.
     */
    @Headers("Cache-Control: no-cache")
    @GET("api/letters")
    suspend fun getLetters(@Header("Authorization") accesstoken: AccessToken): Response<List<LetterJson>>
}
