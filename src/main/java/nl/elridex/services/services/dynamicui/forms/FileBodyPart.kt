/*
 * Builds one multipart form part from raw file bytes, with a Content-Disposition header that names
 * the field and the file. The private constructor means instances come only from the factory.
 */
package nl.elridex.services.services.dynamicui.forms

import nl.elridex.services.services.dynamicui.FileUploadType
import okhttp3.Headers.Companion.headersOf
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class FileBodyPart private constructor(val part: MultipartBody.Part) {
    companion object {
        fun create(name: String, bytes: ByteArray, fileName: String, fileUploadType: FileUploadType): FileBodyPart {
            // Offset 0 and length bytes.size send the whole array as the body, typed by the upload
            // type's media type.
            val requestBody = bytes.toRequestBody(fileUploadType.toMediaType(), 0, bytes.size)
            val headers = headersOf("Content-Disposition", "form-data; name=\"$name\"; filename=\"$fileName\"")
            val part = MultipartBody.Part.create(headers, requestBody)
            return FileBodyPart(part = part)
        }
    }
}
