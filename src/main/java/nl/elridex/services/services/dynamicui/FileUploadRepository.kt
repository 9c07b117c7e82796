/*
 * Builds and sends a file upload form as a multipart request inside the authentication service's
 * optional-user block. Any method other than POST throws before a request is built. Caller
 * parameters and a file reference entry are merged into one map, encoded with Moshi and posted to
 * the given URL.
 */
package nl.elridex.services.services.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import com.squareup.moshi.Moshi
import nl.elridex.services.services.dynamicui.forms.FileReferenceFormValue
import nl.elridex.services.services.dynamicui.forms.toMultiPartRequestBody
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiHttpMethod
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse
import nl.elridex.services.services.auth.AuthenticationService

class FileUploadRepository(
    private val moshi: Moshi,
    private val api: DynamicUIApi,
    private val headersProvider: DynamicUIHeadersProvider,
    private val authenticationService: AuthenticationService
) {

    /**
     * Submits a file upload form
     */
    suspend fun submitFileUploadForm(
        method: ApiHttpMethod,
        url: String,
        filename: String,
        fileReference: String,
        type: FileUploadType,
        parameters: Map<String, Any>?
    ): NetworkResponse<ApiSuccessResponse.ApiFileUploadResponse, ApiErrorResponse.ApiFileUploadErrorResponse> =
        authenticationService.withOptionalAuthenticatedUser { token ->
            if (method != ApiHttpMethod.POST) throw Exception("Only POST method is supported for file upload")

            // Caller parameters and the file entry share one body. A null parameters map leaves
            // just the file entry.
            val formValues = mutableMapOf<String, Any>()
            parameters?.let { formValues.putAll(it) }
            // This entry is written after the parameters, so a caller parameter named "file" is
            // replaced by the file reference.
            formValues["file"] = FileReferenceFormValue("file", fileReference, filename, type)

            // Multipart form headers are used, with the signed-in user's access token when there
            // is one.
            api.postFileUploadForm(
                url = url,
                formValues = formValues.toMultiPartRequestBody(moshi),
                headers = headersProvider.getFormHeaders(
                    domainFormEncoding = DynamicUIRequestParams.SubmitForm.DomainFormEncoding.MULTIPART,
                    token = token
                )
            )
        }
}
