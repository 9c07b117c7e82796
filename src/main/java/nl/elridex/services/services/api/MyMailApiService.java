package nl.elridex.services.services.api;

import java.util.List;

import nl.elridex.core.errors.AppError;
import nl.elridex.services.services.api.json.AddressPurposeResponse;
import nl.elridex.services.services.api.json.mymail.LettersValidation;
import nl.elridex.services.services.api.json.mymail.ValidationCodeJson;
import nl.elridex.services.services.api.json.v4.LetterJson;

import retrofit2.Response;

/**
 * Suspend-style contract: each method returns its result through the continuation, and a non-Void
 * Response carries the parsed body. Letters are passed as plain strings.
 */
public interface MyMailApiService {

	/**
	 * Declared to throw AppError, unlike the unsubscribe, mark-as-read, delete and feature calls,
	 * so callers must handle it here.
	 */
	public Object requestValidationCode(AccessToken accesstoken, kotlin.coroutines.Continuation<? super Response<Void>> continuation) throws AppError;

	public Object verifyValidationCode(AccessToken accesstoken, ValidationCodeJson json, kotlin.coroutines.Continuation<? super Response<Void>> continuation) throws AppError;

	public Object unsubscribeLetters(AccessToken accesstoken, kotlin.coroutines.Continuation<? super Response<Void>> continuation);

	public Object unsubscribeAddress(AccessToken accesstoken, kotlin.coroutines.Continuation<? super Response<Void>> continuation);

	public Object verifyUnsubscribeAddress(AccessToken accesstoken, ValidationCodeJson json, kotlin.coroutines.Continuation<? super Response<Void>> continuation) throws AppError;

	public Object markLetterAsRead(AccessToken accesstoken, String letter, kotlin.coroutines.Continuation<? super Response<Void>> continuation);

	public Object deleteLetter(AccessToken accesstoken, String letter, kotlin.coroutines.Continuation<? super Response<Void>> continuation);

	/**
	 * Takes no access token, so the address lookup can run before the user has signed in.
	 */
	public Object getAddressPurpose(String postalCode, String houseNumber, String houseNumberSuffix, kotlin.coroutines.Continuation<? super Response<AddressPurposeResponse>> continuation) throws AppError;

	public Object getValidationFeatures(AccessToken accesstoken, kotlin.coroutines.Continuation<? super Response<LettersValidation>> continuation);

	/**
	 * An empty list is a normal result. It does not mean the letters failed to load.
	 */
	public Object getLetters(AccessToken accesstoken, kotlin.coroutines.Continuation<? super Response<List<LetterJson>>> continuation) throws AppError;
}
