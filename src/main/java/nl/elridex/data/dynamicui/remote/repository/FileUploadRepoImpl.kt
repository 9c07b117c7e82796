/*
 * Sends one user-picked file to a dynamic form endpoint. submitFileUploadForm rejects incomplete
 * arguments, reads the whole file on the IO dispatcher and checks the size and type validators
 * against those bytes. It then posts the form's extra fields plus a file part as multipart through
 * authNetworkingUtils, and maps the reply to the domain success or error type.
 */
package nl.elridex.data.dynamicui.remote.repository

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.haroldadmin.cnradapter.NetworkResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.withContext
import nl.elridex.core.auth.AuthNetworkingUtils
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.data.dynamicui.remote.api.DynamicUIApi
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider
import nl.elridex.data.dynamicui.remote.repository.mapper.transformToDomainResponse
import nl.elridex.data.dynamicui.remote.request.utils.toMultiPartRequestBody
import nl.elridex.data.dynamicui.remote.response.ApiErrorResponse
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse
import nl.elridex.data.dynamicui.remote.response.mapper.toErrorResponse
import nl.elridex.data.dynamicui.remote.response.mapper.toSuccessResponse
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.FormEncoding
import nl.elridex.domain.model.HttpMethod
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.model.Validator
import nl.elridex.domain.repository.FileBodyPart
import nl.elridex.domain.repository.FileUploadException
import nl.elridex.domain.repository.FileUploadType
import nl.elridex.domain.repository.remote.FileUploadRepo

/**
 * Uploads one file, picked by the user as a content uri, as the "file" part of a multipart form,
 * next to the form's other fields. The form's validators are checked first: a file that fails one
 * throws its FileUploadException (whose message is the validator's, which the caller shows); a
 * missing argument or an unreadable file comes back as UnknownError. Either way nothing is sent.
 */
internal class FileUploadRepoImpl(
    private val moshi: Moshi,
    private val api: DynamicUIApi,
    private val headersProvider: DynamicUIHeadersProvider,
    private val authNetworkingUtils: AuthNetworkingUtils,
    private val applicationContext: Context,
) : FileUploadRepo {

    override suspend fun submitFileUploadForm(
        method: HttpMethod?,
        endpoint: String?,
        filesUris: Uri?,
        validators: List<Validator>?,
        fileUploadType: FileUploadType?,
        additionalData: Map<String, Any>?,
    ): NetworkResponse<SuccessResponse.FileUploadResponse, ErrorResponse.FileUploadErrorResponse> {
        // Only POST is accepted: GET, or a null method, returns UnknownError even with a valid
        // endpoint, and the file is never opened.
        if (method != HttpMethod.POST || endpoint == null || filesUris == null || fileUploadType == null) {
            return NetworkResponse.UnknownError(
                IllegalArgumentException("A file upload needs POST, an endpoint, a file and its type"),
                null,
            )
        }
        // The size check compares this exact byte count, and the whole file is held in memory
        // while the request is built.
        val bytes = try {
            withContext(ElriDexDispatchers.IO) {
                // use closes the stream even when reading fails; a null stream from
                // openInputStream falls through to the UnknownError below.
                applicationContext.contentResolver.openInputStream(filesUris)?.use { it.readBytes() }
            } ?: return NetworkResponse.UnknownError(IllegalStateException("Unable to read $filesUris"), null)
        } catch (e: Exception) {
            return NetworkResponse.UnknownError(e, null)
        }
        // Validators run in list order and the first failure throws. When both size and type fail,
        // whichever comes first in the list is reported, and a null list skips all checks.
        validators.orEmpty().forEach { validator ->
            when (validator) {
                is Validator.FileUploadSizeValidator -> if (bytes.size > validator.maxSize) {
                    throw FileUploadException.SizeException(null, validator)
                }
                is Validator.FileUploadTypeValidator -> {
                    // The content provider's MIME type wins; fileUploadType.type is used only when
                    // the provider reports none.
                    val type = applicationContext.contentResolver.getType(filesUris) ?: fileUploadType.type
                    // Membership is an exact string match, so the type must appear verbatim in
                    // allowedTypes.
                    if (type !in validator.allowedTypes) {
                        throw FileUploadException.TypeException(null, validator)
                    }
                }
                else -> Unit
            }
        }
        // The extra fields go in first, so the file part written next replaces any "file" key they
        // contain.
        val formValues = mutableMapOf<String, Any>()
        additionalData?.let { formValues.putAll(it) }
        formValues[FILE_PART_NAME] = FileBodyPart.create(
            name = FILE_PART_NAME,
            bytes = bytes,
            fileName = fileName(filesUris),
            fileUploadType = fileUploadType,
        )
        // The request is built inside this lambda so that its headers get the token passed in. A
        // success reply is cast with as, while an error body that is null or of another kind
        // becomes a null error.
        return authNetworkingUtils.withOptionalAuthenticatedUser { accessToken ->
            api.postFileUploadForm(
                endpoint,
                formValues.toMultiPartRequestBody(moshi),
                headersProvider.getFormHeaders(FormEncoding.MULTIPART, accessToken),
            ).transformToDomainResponse(
                successTransform = { response: ApiSuccessResponse.ApiFileUploadResponse ->
                    response.toSuccessResponse() as SuccessResponse.FileUploadResponse
                },
                errorTransform = { response: ApiErrorResponse.ApiFileUploadErrorResponse? ->
                    response?.toErrorResponse() as? ErrorResponse.FileUploadErrorResponse
                },
            )
        }
    }

    /**
     * Example: a uri ending in "photo.jpg" whose provider reports no display name yields
     * "photo.jpg". With neither a display name nor a last path segment, the result is "file".
     */
    private fun fileName(uri: Uri): String =
        applicationContext.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: uri.lastPathSegment
            ?: FILE_PART_NAME

    private companion object {
        const val FILE_PART_NAME = "file"
    }
}
