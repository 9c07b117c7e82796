/*
 * Describes a file to upload in serializable form. toMultipartBodyPart reads the file at filePath
 * into memory and passes the bytes to FileBodyPart.create with the part name and upload type.
 */
package nl.elridex.domain.repository

import java.io.File
import java.io.Serializable

data class FileReferenceFormValue(
    val filePartName: String,
    val filePath: String,
    val fileName: String = "",
    val fileUploadType: FileUploadType,
    val uri: String? = null
) : Serializable {
    fun toMultipartBodyPart(): FileBodyPart {
        val file = File(filePath).absoluteFile
        // Reads the whole file at once, and I/O errors from a missing or unreadable file reach the
        // caller.
        val byteArray = file.readBytes()
        // The part's filename is fileName, or filePartName when no file name is set.
        return FileBodyPart.create(
            name = filePartName,
            bytes = byteArray,
            fileName = fileName.ifEmpty { filePartName },
            fileUploadType = fileUploadType
        )
    }
}
