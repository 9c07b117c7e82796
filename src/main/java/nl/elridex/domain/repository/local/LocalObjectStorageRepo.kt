/*
 * Stores and reads values of any type under a Key that names a directory type and a file name; by
 * default the title "x" gives the file "LocalObjectStorageRepo_x.data".
 */
package nl.elridex.domain.repository.local

import java.io.IOException
import nl.elridex.domain.repository.local.ComponentStorageRepo.Companion.FileDirType

interface LocalObjectStorageRepo {

    fun <T>put(key: Key, value: T): Boolean

    /**
     * Callers must handle both declared exceptions as well as a null result.
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    fun <T>get(key: Key): T?

    fun delete(key: Key)

    fun clearFilesFromDirectory(fileDirType: FileDirType): Unit

    fun clearCacheDirectoriesOnLogout(): Unit

    companion object {

        data class Key(
            private val keyTitle: String,
            val fileDirType: FileDirType,
            val fileName: String = "LocalObjectStorageRepo_$keyTitle" + ".data"
        ) {
            companion object
        }
    }
}
