/*
 * Writes an HTTP response body into a file named Contacts, with the export type's extension,
 * inside the given directory. It returns that file, or logs the failure and returns null. If the
 * directory is null, the name resolves against the working directory.
 */
package nl.elridex.addressrequest.services

import java.io.File
import java.io.FileOutputStream
import nl.elridex.addressrequest.services.model.AddressExportType
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import okhttp3.ResponseBody

object AddressServiceHelpers {
    fun saveFile(
        response: ResponseBody,
        exportType: AddressExportType,
        file: File?,
    ): File? {
        val savedFile = File(file, "Contacts.${exportType.extension}")
        return try {
            // Both streams are closed by use even when the copy throws.
            FileOutputStream(savedFile).use { output ->
                response.byteStream()
                    .use { input -> input.copyTo(output) }
            }
            savedFile
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Failed to save ${exportType.value}" }
            return null
        }
    }
}
