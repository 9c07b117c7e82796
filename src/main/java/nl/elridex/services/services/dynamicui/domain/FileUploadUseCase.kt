/*
 * Prepares a content URI for upload and hands it to FileUploadRepository. submitFileUploadForm
 * runs on the IO dispatcher and first checks the first type validator. It then resolves a display
 * name through getFileName. For JPEG it reads the EXIF orientation, rotates and re-encodes when
 * needed, shrinks the bytes against each size validator in list order, writes them to a cache file
 * with a jpg extension and submits that file's path. A missing name, an unopenable stream or a
 * failed rotation raises a plain Exception, while a failed validator raises FileUploadException.
 */
package nl.elridex.services.services.dynamicui.domain

import android.content.Context
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns

import androidx.exifinterface.media.ExifInterface

import com.haroldadmin.cnradapter.NetworkResponse

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.elridex.services.services.dynamicui.FileUploadException
import nl.elridex.services.services.dynamicui.FileUploadRepository
import nl.elridex.services.services.dynamicui.FileUploadType
import nl.elridex.services.services.dynamicui.hasFileUploadType
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse.ApiFileUploadErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiHttpMethod
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiFileUploadResponse
import nl.elridex.services.services.dynamicui.model.ApiValidator
import nl.elridex.services.services.dynamicui.model.ApiValidator.ApiFileUploadSizeValidator
import nl.elridex.services.services.dynamicui.model.ApiValidator.ApiFileUploadTypeValidator
import nl.elridex.core.utils.compressImage
import nl.elridex.core.utils.rotateBitmap

/**
 * Quality used when re-encoding a rotated bitmap; 100 is the top of the 0–100 JPEG scale, so any
 * size reduction is left to the size-validator step.
 */
private const val JPEG_QUALITY = 100

class FileUploadUseCase(
    private val applicationContext: Context,
    private val fileUploadRepository: FileUploadRepository,
) {

    /**
     * Reads the DISPLAY_NAME column of the URI's first row; a null cursor or an unusable name
     * leaves the result null, which the caller turns into a "Could not get filename" exception.
     */
    private fun getFileName(uri: Uri, context: Context): String? {
        var result: String? = null
        context.contentResolver
            .query(uri, null, null, null, null)
            ?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(
                    OpenableColumns.DISPLAY_NAME
                )
                cursor.moveToFirst()
                // File(it).name keeps only the last path segment, so a display name like
                // "a/b/c.png" becomes "c.png"; empty, "." and ".." are rejected and give null.
                result = cursor.getString(nameIndex)
                    ?.let { File(it).name }
                    ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            }
        return result
    }

    suspend fun submitFileUploadForm(
        method: ApiHttpMethod,
        url: String,
        uri: Uri,
        validators: List<ApiValidator>,
        fileUploadType: FileUploadType,
        data: Map<String, Any?>
    ): NetworkResponse<ApiFileUploadResponse, ApiFileUploadErrorResponse> {
        // Content resolver queries, stream reads and file writes block, so the whole pipeline runs
        // on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // Only the first type validator in the list is checked; with none present, no type
            // check happens here.
            validators
                .filterIsInstance<ApiFileUploadTypeValidator>()
                .firstOrNull()
                ?.let {
                    if (!hasFileUploadType(it, fileUploadType)) {
                        throw FileUploadException.TypeException(
                            IllegalArgumentException(),
                            it
                        )
                    }
                }
            // When openInputStream returns null, use is skipped and the block yields null, which
            // reaches the "Could not open file" throw after withContext.
            return@withContext applicationContext.contentResolver.openInputStream(uri)?.use { inputStream ->
                val fileName = getFileName(uri, applicationContext) ?: throw Exception(
                    "Could not get filename"
                )
                return@use when (fileUploadType) {
                    FileUploadType.IMAGE_JPEG -> {
                        // replaceAfter swaps everything after the first dot for "jpg": "photo.png"
                        // becomes "photo.jpg", "my.photo.png" becomes "my.jpg", and a name with no
                        // dot stays unchanged.
                        val file = File(applicationContext.cacheDir, fileName.replaceAfter(".", "jpg"))
                        // Orientation is read from a second stream because the first one is
                        // consumed by readBytes below; if this stream cannot be opened, normal
                        // orientation is assumed and no rotation happens.
                        val rotation: Int = applicationContext.contentResolver
                            .openInputStream(uri)
                            ?.let { exifStream ->
                                ExifInterface(exifStream)
                                    .getAttributeInt(
                                        ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_NORMAL,
                                    )
                                    .also { exifStream.close() }
                            } ?: ExifInterface.ORIENTATION_NORMAL

                        // Used as an expression, so it must cover every FileUploadType value; a
                        // new type needs a format here as well as a branch above.
                        val compressFormat = when (fileUploadType) {
                            FileUploadType.IMAGE_JPEG -> CompressFormat.JPEG
                        }
                        val bytes = inputStream.readBytes()
                            .let {
                                // Normal orientation passes the bytes through untouched; otherwise
                                // they are decoded, rotated by rotateBitmap with the EXIF value
                                // and re-encoded at JPEG_QUALITY, and a null from rotateBitmap
                                // raises an exception.
                                if (rotation == ExifInterface.ORIENTATION_NORMAL) {
                                    it
                                } else {
                                    rotateBitmap(
                                        BitmapFactory.decodeByteArray(it, 0, it.size),
                                        rotation,
                                    )?.let { bitmap ->
                                        ByteArrayOutputStream().apply {
                                            bitmap.compress(compressFormat, JPEG_QUALITY, this)
                                        }.toByteArray()
                                    } ?: throw Exception("Could not rotate bitmap")
                                }
                            }
                            .let { rotatedBytes ->
                                // Shrink the image for every size validator whose limit it exceeds
                                validators.fold(rotatedBytes) { acc, validator ->
                                    if (validator is ApiFileUploadSizeValidator && acc.size > validator.maxSize) {
                                        // Validators apply in list order to the running result:
                                        // for a 3 MB image with limits of 2 MB then 1 MB,
                                        // compressImage is called with 2 MB, and the second
                                        // validator compresses again only if that output is still
                                        // above 1 MB. A null from compressImage raises
                                        // SizeException naming that validator.
                                        compressImage(compressFormat, acc, validator.maxSize)
                                            ?: throw FileUploadException.SizeException(
                                                IllegalArgumentException(),
                                                validator
                                            )
                                    } else {
                                        acc
                                    }
                                }
                            }
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        val fos = FileOutputStream(file)
                        fos.write(bytes)
                        fos.flush()
                        fos.close()
                        applicationContext.cacheDir.resolve(fileName.replaceAfter(".", "jpg"))
                            .writeBytes(bytes)
                        // The repository receives the renamed jpg file name and the cache file's
                        // absolute path rather than the original URI.
                        return@use fileUploadRepository.submitFileUploadForm(
                            method = method,
                            url = url,
                            fileName = fileName.replaceAfter(".", "jpg"),
                            filePath = file.absolutePath,
                            fileUploadType = fileUploadType,
                            data = data,
                        )
                    }
                }
            }
        } ?: throw Exception("Could not open file")
    }
}
