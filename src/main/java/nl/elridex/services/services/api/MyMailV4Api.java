package nl.elridex.services.services.api;

import java.util.List;

import nl.elridex.services.services.api.json.AddressPurposeResponse;
import nl.elridex.services.services.api.json.mymail.LettersValidation;
import nl.elridex.services.services.api.json.mymail.ValidationCodeJson;
import nl.elridex.services.services.api.json.v4.LetterJson;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit binding for the letters endpoints. The AccessToken is written into the Authorization
 * header, so its string form must be the full header value.
 */
public interface MyMailV4Api {

	/**
	 * The request, verify, revoke and verifyrevoke calls act in pairs: a code is requested first,
	 * then the verify call sends it back in the body.
	 */
	@POST("api/letters/validation/_request")
	public Object requestValidationCode(@Header("Authorization") AccessToken accesstoken, kotlin.coroutines.Continuation<? super Response<Void>> continuation);

	@POST("api/letters/validation/_verify")
	public Object verifyValidationCode(@Header("Authorization") AccessToken accesstoken, @Body ValidationCodeJson json, kotlin.coroutines.Continuation<? super Response<Void>> continuation);

	@DELETE("api/letters/validation")
	public Object unsubscribeLetters(@Header("Authorization") AccessToken accesstoken, kotlin.coroutines.Continuation<? super Response<Void>> continuation);

	@POST("api/letters/validation/_revoke")
	public Object unsubscribeAddress(@Header("Authorization") AccessToken accesstoken, kotlin.coroutines.Continuation<? super Response<Void>> continuation);

	@POST("api/letters/validation/_verifyrevoke")
	public Object verifyUnsubscribeAddress(@Header("Authorization") AccessToken accesstoken, @Body ValidationCodeJson json, kotlin.coroutines.Continuation<? super Response<Void>> continuation);

	/**
	 * The barcode is put into the URL path. Retrofit encodes the value by default, so a slash
	 * inside it cannot add a path segment.
	 */
	@POST("api/letters/{barcode}/_markasread")
	public Object markLetterAsRead(@Header("Authorization") AccessToken accesstoken, @Path("barcode") String barcode, kotlin.coroutines.Continuation<? super Response<Void>> continuation);

	@DELETE("api/letters/{barcode}")
	public Object deleteLetter(@Header("Authorization") AccessToken accesstoken, @Path("barcode") String barcode, kotlin.coroutines.Continuation<? super Response<Void>> continuation);

	/**
	 * All three segments are required path parameters. Retrofit rejects a null value, and an empty
	 * suffix leaves an empty final segment.
	 */
	@GET("api/address/purpose/{postalCode}/{houseNumber}/{houseNumberSuffix}")
	public Object getAddressPurpose(@Path("postalCode") String postalCode, @Path("houseNumber") String houseNumber, @Path("houseNumberSuffix") String houseNumberSuffix, kotlin.coroutines.Continuation<? super Response<AddressPurposeResponse>> continuation);

	@GET("api/letters/validation")
	public Object getValidationFeatures(@Header("Authorization") AccessToken accesstoken, kotlin.coroutines.Continuation<? super Response<LettersValidation>> continuation);

	/**
	 * Stops cached responses being reused, so read and deleted changes show up straight away.
	 */
	@Headers({"Cache-Control: no-cache"})
	@GET("api/letters")
	public Object getLetters(@Header("Authorization") AccessToken accesstoken, kotlin.coroutines.Continuation<? super Response<List<LetterJson>>> continuation);
}
