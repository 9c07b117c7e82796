/*
 * Adapts MyMailV4Api to MyMailApiService. Most calls pass straight through, but getAddressPurpose,
 * getLetters, requestValidationCode and the two verify calls inspect failed responses. For a 400,
 * the error body is decoded with Moshi into ServerErrorJson, and a known type string becomes a
 * thrown AppError. Any other failure, or an unknown type, is returned to the caller unchanged.
 * getAddressPurpose instead throws on a 404 without reading the body.
 */
package nl.elridex.services.services.api

import com.squareup.moshi.Moshi
import java.io.IOException
import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.AddressPurposeResponse
import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.api.json.ServerErrorJson
import nl.elridex.services.services.api.json.mymail.LettersValidation
import nl.elridex.services.services.api.json.mymail.ValidationCodeJson
import nl.elridex.services.services.api.json.v4.LetterJson
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Apart from its two injected collaborators, the class has no state; moshi is used only to decode
 * error bodies.
 */
class MyMailHttpApiServiceImpl(
    private val myMailV4Api: MyMailV4Api,
    private val moshi: Moshi,
) : MyMailApiService {
    override suspend fun deleteLetter(
        token: AccessToken,
        id: String,
    ): Response<Void> {
        return myMailV4Api.deleteLetter(token, id)
    }

    override suspend fun getAddressPurpose(
        postalCode: String,
        houseNumber: String,
        houseNumberSuffix: String?,
    ): Response<AddressPurposeResponse> {
        // A null suffix is passed on as an empty string, so the API always receives a suffix
        // value.
        val response = myMailV4Api.getAddressPurpose(
            postalCode,
            houseNumber,
            houseNumberSuffix.orEmpty(),
        )
        // Only a 404 becomes AddressNotResolved; other failures, such as a 500, are returned for
        // the caller to check.
        if (!response.isSuccessful && response.code() == 404) {
            throw AppError(AppErrorType.AddressNotResolved)
        } else {
            return response
        }
    }

    override suspend fun getLetters(
        token: AccessToken,
    ): Response<List<LetterJson>> {
        val response = myMailV4Api.getLetters(token)

        // Successful responses skip all decoding and are returned as they are.
        if (!response.isSuccessful) {
            // Only 400 bodies are decoded. For a 401 or a 500, error stays null, the when matches
            // nothing and the failed response is returned.
            val error = if (response.code() == 400) {
                decodeErrorResponse(moshi, response)
            } else {
                null
            }
            // ProfileValidationFeatureMissing is the only type this call turns into an exception.
            when (error?.type) {
                "ProfileValidationFeatureMissing" -> throw AppError(
                    AppErrorType.ProfileValidationFeatureMissing,
                )

                else -> {
                }
            }
        }

        return response
    }

    override suspend fun getValidationFeatures(
        token: AccessToken,
    ): Response<LettersValidation> {
        return myMailV4Api.getValidationFeatures(token)
    }

    override suspend fun markLetterAsRead(token: AccessToken, id: String): Response<Void> {
        return myMailV4Api.markLetterAsRead(token, id)
    }

    override suspend fun requestValidationCode(token: AccessToken): Response<Void> {
        val response = myMailV4Api.requestValidationCode(token)

        if (!response.isSuccessful) {
            // As in getLetters, only a 400 is decoded; any other status gives null and falls
            // through to the return.
            val error = if (response.code() == 400) {
                decodeErrorResponse(moshi, response)
            } else {
                null
            }

            // Four server types map to three error kinds: MyMailNotAvailableBlocked and
            // MyMailValidatedButBlocked both raise MyMailNotAvailableBlocked. Each string must
            // match the server's type exactly as spelled here, MyMailNotAvailableForAddresType
            // included.
            when (error?.type) {
                "MyMailNotAvailableBlocked" -> throw AppError(AppErrorType.MyMailNotAvailableBlocked)
                "MyMailValidatedButBlocked" -> throw AppError(AppErrorType.MyMailNotAvailableBlocked)
                "MyMailNotAvailable" -> throw AppError(AppErrorType.MyMailNotAvailable)
                "MyMailNotAvailableForAddresType" -> throw AppError(AppErrorType.MyMailNotAvailableForAddressType)
                else -> {
                }
            }
        }

        // This return is reached both on success and on an unmatched failure, so callers must
        // still check isSuccessful.
        return response
    }

    override suspend fun unsubscribeAddress(token: AccessToken): Response<Void> {
        return myMailV4Api.unsubscribeAddress(token)
    }

    override suspend fun unsubscribeLetters(token: AccessToken): Response<Void> {
        return myMailV4Api.unsubscribeLetters(token)
    }

    override suspend fun verifyUnsubscribeAddress(
        token: AccessToken,
        json: ValidationCodeJson,
    ): Response<Void> {
        val response = myMailV4Api.verifyUnsubscribeAddress(token, json)

        if (!response.isSuccessful) {
            val error = if (response.code() == 400) {
                decodeErrorResponse(moshi, response)
            } else {
                null
            }

            // An expired, invalid or temporarily disabled code each becomes its own AppError type,
            // the same mapping verifyValidationCode uses.
            when (error?.type) {
                "ValidationCodeExpired" -> throw AppError(AppErrorType.ValidationCodeExpired)
                "ValidationCodeInvalid" -> throw AppError(AppErrorType.ValidationCodeInvalid)
                "ValidationTemporarilyDisabled" -> throw AppError(AppErrorType.ValidationTemporarilyDisabled)
                else -> {
                }
            }
        }

        return response
    }

    override suspend fun verifyValidationCode(
        token: AccessToken,
        json: ValidationCodeJson,
    ): Response<Void> {
        val response = myMailV4Api.verifyValidationCode(token, json)

        if (!response.isSuccessful) {
            val error = if (response.code() == 400) {
                decodeErrorResponse(moshi, response)
            } else {
                null
            }

            // This mapping mirrors verifyUnsubscribeAddress; if a type is added to one, add it to
            // the other as well.
            when (error?.type) {
                "ValidationCodeExpired" -> throw AppError(AppErrorType.ValidationCodeExpired)
                "ValidationCodeInvalid" -> throw AppError(AppErrorType.ValidationCodeInvalid)
                "ValidationTemporarilyDisabled" -> throw AppError(AppErrorType.ValidationTemporarilyDisabled)
                else -> {
                }
            }
        }

        return response
    }

    // Parses the error body as ServerErrorJson; yields null when it is missing or unreadable.
    private inline fun decodeErrorResponse(moshi: Moshi, response: Response<*>): ServerErrorJson? {
        // The outer try covers reading the body and the inner one covers parsing it.
        return try {
            val body: ResponseBody? = response.errorBody()
            // string() reads and closes the OkHttp body, so after this runs the caller can no
            // longer read the error body of the returned response; a missing body yields null.
            body?.string()?.let { errorJson ->
                try {
                    // Malformed JSON raises an IOException from Moshi here, which is swallowed
                    // without logging.
                    moshi.adapter(ServerErrorJson::class.java).fromJson(errorJson)
                } catch (e: IOException) {
                    null
                }
            }
        } catch (e: Throwable) {
            // Any other throwable, including one thrown while reading the body, is logged under
            // the response's TAG before null is returned.
            ElriDexLogger.error(response.TAG(), e) { "decodeErrorResponse" }
            null
        }
    }
}
