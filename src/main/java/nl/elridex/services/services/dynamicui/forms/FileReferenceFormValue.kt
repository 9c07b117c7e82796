/*
 * A serializable form value that points at a file on disk and turns it into a multipart part when
 * needed.
 */
package nl.elridex.services.services.dynamicui.forms

import java.io.File
import java.io.Serializable
import nl.elridex.services.services.dynamicui.FileUploadType

data class FileReferenceFormValue(
    val filePartName: String,
    val filePath: String,
    val fileName: String = "",
    val fileUploadType: FileUploadType,
    val uri: String? = null,
) : Serializable {
    fun toMultipartBodyPart(): FileBodyPart {
        val file = File(filePath).absoluteFile
        // The file is read when this method is called, not when the value is built, so it must
        // still exist then; readBytes throws if it can't be read.
        val attachmentBytes = file.readBytes()
        return FileBodyPart.create(
            name = filePartName,
            bytes = attachmentBytes,
            fileName = filePartName,
            fileUploadType = fileUploadType,
        )
    }
}
