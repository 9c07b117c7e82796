/*
 * Wraps a byte array as one multipart form-data part. create gives the body the media type from
 * the upload type and pairs it with a Content-Disposition header that carries the field name and
 * file name.
 */
package nl.elridex.domain.repository

import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The constructor is private, so create is the only way to get an instance.
 */
class FileBodyPart private constructor(
    val part: MultipartBody.Part
) {
    companion object {
        fun create(
            name: String,
            bytes: ByteArray,
            fileName: String,
            fileUploadType: FileUploadType
        ): FileBodyPart {
            // The whole array, from offset 0 for bytes.size bytes, becomes the body.
            val requestBody = bytes.toRequestBody(
                contentType = fileUploadType.toMediaType(),
                offset = 0,
                byteCount = bytes.size
            )

            val headers = Headers.headersOf(
                "Content-Disposition",
                String.format(
                    "form-data; name=\"%s\"; filename=\"%s\"",
                    name,
                    fileName
                )
            )
            return FileBodyPart(
                part = MultipartBody.Part.create(
                    headers = headers,
                    body = requestBody
                )
            )
        }
    }
}
