/*
 * Forwards a file upload form submission to the upload repository unchanged and returns its
 * NetworkResponse, which holds either a FileUploadResponse on success or a FileUploadErrorResponse
 * on error.
 */
package nl.elridex.domain.usecase.file

import android.net.Uri
import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.HttpMethod
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.model.Validator
import nl.elridex.domain.repository.FileUploadType
import nl.elridex.domain.repository.remote.FileUploadRepo

class UploadFileUseCase(
    private val fileUploadRepo: FileUploadRepo,
) {
    /**
     * Every parameter is nullable and this layer checks none of them, so the repository must
     * handle a missing value.
     */
    suspend operator fun invoke(
        method: HttpMethod?,
        url: String?,
        uri: Uri?,
        validators: List<Validator>?,
        type: FileUploadType?,
        fields: Map<String, Any>?
    ): NetworkResponse<SuccessResponse.FileUploadResponse, ErrorResponse.FileUploadErrorResponse> =
        fileUploadRepo.submitFileUploadForm(method, url, uri, validators, type, fields)
}
