/*
 * Declares the letters and letter validation calls. HttpApiServicesModule provides it as
 * MyMailHttpApiServiceImpl, built over MyMailV4Api and Moshi. Every call except getAddressPurpose
 * needs the user's access token.
 */
package nl.elridex.services.services.api


import nl.elridex.core.errors.AppError
import nl.elridex.services.services.api.json.AddressPurposeResponse
import nl.elridex.services.services.api.json.mymail.LettersValidation
import nl.elridex.services.services.api.json.mymail.ValidationCodeJson
import nl.elridex.services.services.api.json.v4.LetterJson

import retrofit2.Response
import nl.elridex.services.services.auth.model.AccessToken

/**
 * Suspend-style contract: each method returns its result through the continuation, and a non-Void
 * Response carries the parsed body. Letters are passed as plain strings.
 */
interface MyMailApiService {

    /**
     * Declared to throw AppError, unlike the unsubscribe, mark-as-read, delete and feature calls,
     * so callers must handle it here.
     */
    @Throws(AppError::class)
    suspend fun requestValidationCode(accesstoken: AccessToken): Response<Void>

    @Throws(AppError::class)
    suspend fun verifyValidationCode(accesstoken: AccessToken, json: ValidationCodeJson): Response<Void>

    /**
     * Unlike the verify calls, this one is not declared to throw AppError. Its Response carries no
     * body, so success is read from the status.
     */
    suspend fun unsubscribeLetters(accesstoken: AccessToken): Response<Void>

    suspend fun unsubscribeAddress(accesstoken: AccessToken): Response<Void>

    @Throws(AppError::class)
    suspend fun verifyUnsubscribeAddress(accesstoken: AccessToken, json: ValidationCodeJson): Response<Void>

    /**
     * letter names the letter to act on; MyMailV4Api's calls of the same name take a barcode path
     * segment.
     */
    suspend fun markLetterAsRead(accesstoken: AccessToken, letter: String): Response<Void>

    suspend fun deleteLetter(accesstoken: AccessToken, letter: String): Response<Void>

    /**
     * Takes no access token, so the address lookup can run before the user has signed in.
     */
    @Throws(AppError::class)
    suspend fun getAddressPurpose(postalCode: String, houseNumber: String, houseNumberSuffix: String?): Response<AddressPurposeResponse>

    /**
     * No AppError is declared here, in contrast with getLetters.
     */
    suspend fun getValidationFeatures(accesstoken: AccessToken): Response<LettersValidation>

    /**
     * An empty list is a normal result. It does not mean the letters failed to load.
     */
    @Throws(AppError::class)
    suspend fun getLetters(accesstoken: AccessToken): Response<List<LetterJson>>
}
