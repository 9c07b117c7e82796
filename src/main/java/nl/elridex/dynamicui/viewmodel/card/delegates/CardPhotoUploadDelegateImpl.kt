/*
 * Uploads an image, given by URI, as JPEG through the upload use case and turns the outcome into a
 * CardUploadResult. The upload uses the method, URL, validators and values of a server-provided
 * form. On success, the card photo state is rebuilt so the layout item points to the returned
 * image id and the local URI, and any action from the response is kept. Server, network and
 * unknown responses, and exceptions thrown anywhere in the try block, all end as an Error holding
 * a non-retryable, non-blocking alert.
 */
package nl.elridex.dynamicui.viewmodel.card.delegates

import android.net.Uri
import com.haroldadmin.cnradapter.NetworkResponse
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.model.DomainAlert
import nl.elridex.coreui.model.toDomainNonBlockingAlert
import nl.elridex.coreui.screen.cardphoto.viewstate.CardPhotoViewState
import nl.elridex.coreui.screen.cardphoto.viewstate.updateImage
import nl.elridex.domain.model.FileUploadForm
import nl.elridex.domain.repository.FileUploadException
import nl.elridex.domain.repository.FileUploadType
import nl.elridex.domain.usecase.file.UploadFileUseCase
import nl.elridex.dynamicui.viewmodel.card.model.CardViewModelStrings

internal class CardPhotoUploadDelegateImpl(
    private val fileUploadUseCase: UploadFileUseCase,
    private val errorMessages: CardViewModelStrings,
) : CardPhotoUploadDelegate {

    @Suppress("LongMethod")
    override suspend fun uploadImage(
        uri: Uri,
        layoutItemId: String,
        currentState: CardPhotoViewState.CardPhoto,
        form: FileUploadForm,
        onUploadStart: () -> Unit,
    ): CardUploadResult {
        return try {
            // onUploadStart runs inside the try block, so if it throws, the upload is skipped and
            // the exception becomes an Error result.
            onUploadStart()
            // The form's values are sent with layoutItemId added, and Map.plus replaces any
            // existing layoutItemId key. When the form has no values, only layoutItemId is sent.
            val response = fileUploadUseCase(
                method = form.method,
                url = form.url,
                uri = uri,
                validators = form.validators,
                type = FileUploadType.IMAGE_JPEG,
                fields = form.values?.plus("layoutItemId" to layoutItemId)
                    ?: mapOf("layoutItemId" to layoutItemId),
            )
            when (response) {
                is NetworkResponse.Success -> {
                    ElriDexLogger.debug(tag = TAG(form)) {
                        "Image uploaded successfully. Response: ${response.body}"
                    }
                    // Builds the next state from the current one, tying this layout item to the
                    // uploaded image's id and the local URI.
                    val newState = currentState.updateImage(
                        rectangleId = layoutItemId,
                        imageGuid = response.body.id,
                        uri = uri,
                    )
                    CardUploadResult.Success(
                        state = newState,
                        action = response.body.action,
                    )
                }

                is NetworkResponse.ServerError -> {
                    ElriDexLogger.debug(tag = TAG(form)) { "Server error occurred during image upload." }
                    // An alert sent by the server in the error body takes priority. When the body
                    // or its alert is null, the default error text is used instead.
                    val alertMessage = response.body?.alert?.toDomainNonBlockingAlert(canRetry = false)
                        ?: errorMessages.defaultErrorMessage.toDomainNonBlockingAlert(canRetry = false)

                    CardUploadResult.Error(alert = alertMessage)
                }

                is NetworkResponse.NetworkError -> {
                    ElriDexLogger.debug(tag = TAG(form)) {
                        "Network error occurred during image upload. Cause: ${response.error.message}"
                    }

                    CardUploadResult.Error(
                        alert = errorMessages.networkErrorMessage.toDomainNonBlockingAlert(
                            canRetry = false,
                        ),
                    )
                }

                is NetworkResponse.UnknownError -> {
                    // Only unknown errors are logged at error level with the throwable attached.
                    // The other failure branches log at debug level.
                    ElriDexLogger.error(TAG(form), response.error) {
                        "Unknown error occurred during image upload. Cause: ${response.error.message}"
                    }

                    CardUploadResult.Error(
                        alert = errorMessages.defaultErrorMessage.toDomainNonBlockingAlert(canRetry = false),
                    )
                }
            }
        } catch (e: Exception) {
            // Size and type failures show the exception's own message to the user. Every other
            // exception shows the default error text.
            val message = when (e) {
                is FileUploadException.SizeException -> {
                    ElriDexLogger.debug(tag = TAG(this)) {
                        "Exception occurred during image compression/conversion to JPEG. Cause: ${e.cause}"
                    }

                    e.message
                }

                is FileUploadException.TypeException -> {
                    ElriDexLogger.debug(tag = TAG(this)) {
                        "No supported file upload type found for image/jpeg. Cause: ${e.cause}"
                    }

                    e.message
                }

                else -> {
                    ElriDexLogger.debug(tag = TAG(this)) {
                        "Exception occurred during image upload. Cause: ${e.message}"
                    }

                    errorMessages.defaultErrorMessage
                }
            }

            // A null message becomes an empty description, so the alert is still built.
            CardUploadResult.Error(
                alert = DomainAlert.DomainNonBlockingAlert(description = message.orEmpty(), canRetry = false),
            )
        }
    }
}
