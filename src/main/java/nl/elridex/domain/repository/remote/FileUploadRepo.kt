package nl.elridex.domain.repository.remote

import android.net.Uri
import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.HttpMethod
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.model.Validator
import nl.elridex.domain.repository.FileUploadType

/**
 * An interface used for handling file upload.
 */
interface FileUploadRepo {
    /**
     * Responsible for submitting FileUpload form data to the server.
     *
     * @property method HTTP method used for sending data
     * @property endpoint API endpoint to send data to
     * @property validators List of different [Validator]'s
     * @return [Either][NetworkResponse] containing [SuccessResponse.FileUploadResponse] or [ErrorResponse.FileUploadErrorResponse]
     */
    suspend fun submitFileUploadForm(
        method: HttpMethod?,
        endpoint: String?,
        filesUris: Uri?,
        validators: List<Validator>?,
        fileUploadType: FileUploadType?,
        additionalData: Map<String, Any>?,
    ): NetworkResponse<SuccessResponse.FileUploadResponse, ErrorResponse.FileUploadErrorResponse>
}
