package nl.elridex.domain.repository.remote;

import android.net.Uri;

import com.haroldadmin.cnradapter.NetworkResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import nl.elridex.domain.model.ErrorResponse;
import nl.elridex.domain.model.HttpMethod;
import nl.elridex.domain.model.SuccessResponse;
import nl.elridex.domain.model.Validator;
import nl.elridex.domain.repository.FileUploadType;

/**
 * An interface used for handling file upload.
 */
public interface FileUploadRepo {
    /**
     * Responsible for submitting FileUpload form data to the server.
     *
     * @property method HTTP method used for sending data
     * @property endpoint API endpoint to send data to
     * @property validators List of different [Validator]'s
     * @return [Either][NetworkResponse] containing [SuccessResponse.FileUploadResponse] or [ErrorResponse.FileUploadErrorResponse]
     */
    Object submitFileUploadForm(HttpMethod method, String endpoint, Uri filesUris,
                                List<? extends Validator> validators, FileUploadType fileUploadType, Map<String,?> additionalData, Continuation<? super NetworkResponse<SuccessResponse.FileUploadResponse, ErrorResponse.FileUploadErrorResponse>> continuation);
}
