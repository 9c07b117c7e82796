package nl.elridex.services.services.dynamicui.local

import android.content.Context
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.NotSerializableException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Use this persistence interface for persisting (local) objects to disk.
 *
 * - To make new models persistable, implement [Serializable]
 * - Objects that can not be serialized are not persisted; the error is logged and [put]
 *  returns false.
 */
class LocalObjectStorageRepo(private val context: Context) {

    enum class FileDirType(
        val dirName: String,
        val clearOnLogout: Boolean,
    ) {
        API_SECTION_CACHE(dirName = "apiSectionCache", clearOnLogout = true),
        API_SCREEN_CACHE(dirName = "apiScreenCache", clearOnLogout = true),
        API_SHIPMENT_WIDGET_CACHE(dirName = "apiShipmentWidgetCache", clearOnLogout = true),
    }

    private fun getFilesDir(type: FileDirType): File {
        return File(context.filesDir, type.dirName)
    }

    private fun getFilesDir(key: Key): File {
        return getFilesDir(key.fileDirType)
    }

    /**
     * Clears all directories that are marked to clear on logout
     */
    fun clearCacheDirectoriesOnLogout() {
        // Only types with clearOnLogout set are cleared; a new type with false survives logout.
        val cacheClearFileDirTypes = FileDirType.values().filter { it.clearOnLogout }
        cacheClearFileDirTypes.forEach {
            clearFilesFromDirectory(it)
        }
    }

    /**
     * Clear files from a directory by type
     *
     * @param [fileDirType] the directory to clear
     */
    fun clearFilesFromDirectory(fileDirType: FileDirType) {
        try {
            val filesDir = getFilesDir(fileDirType)
            ElriDexLogger.debug(tag = filesDir.TAG()) {
                "Clearing ${filesDir.listFiles()?.size} local object(s) from dir: ${fileDirType.name}"
            }
            // Removes the directory as well as its files; the next put recreates it.
            filesDir.deleteRecursively()

            ElriDexLogger.debug(tag = filesDir.TAG()) {
                "Done clearing files in dir ${fileDirType.name}, current files in dir: ${getFilesDir(fileDirType).listFiles()?.size}"
            }
        } catch (ex: Exception) {
            ElriDexLogger.error(TAG(), ex) { "Error clearing local objects" }
        }
    }

    /**
     * Delete an entry from disk
     *
     * @param key the key of the key-value pair
     */
    fun delete(key: Key) {
        try {
            val filesDir = getFilesDir(key)
            val file = File(filesDir, key.fileName)
            // Deleting a missing file just returns false and is not an error.
            file.delete()
        } catch (ex: Exception) {
            ElriDexLogger.error(TAG(), ex) { "Error on delete from disk" }
        }
    }

    /**
     * Get an entry from disk
     *
     * @param key the key of the key-value pair to use
     * @return the object from disk
     */
    fun <T> get(key: Key): T {
        try {
            val filesDir = getFilesDir(key)
            val file = File(filesDir, key.fileName)
            // The cast is unchecked because T is erased; a stored object of another type fails
            // only where the caller uses the result, not here.
            ObjectInputStream(FileInputStream(file)).use { ois -> return ois.readObject() as T }
        } catch (ex: Exception) {
            ElriDexLogger.error(TAG(), ex) { "Error reading from file with key $key" }
            // Unlike put, read failures are rethrown after logging, so callers must handle a
            // missing or unreadable file themselves.
            throw ex
        }
    }

    /**
     * Puts a serializable object on disk
     *
     * @param key the key to use to store the object
     * @param o the object to store
     * @return true if storing the object to disk was successful
     */
    fun <T> put(key: Key, o: T): Boolean {
        try {
            val filesDir = getFilesDir(key)
            // mkdirs is needed because clearFilesFromDirectory deletes the directory itself, not
            // just its contents.
            if (!filesDir.exists()) {
                filesDir.mkdirs()
            }
            val file = File(filesDir, key.fileName)
            // FileOutputStream truncates any existing file, so a failed write can leave a partial
            // file behind; callers delete the key on false.
            ObjectOutputStream(FileOutputStream(file)).use { oos -> oos.writeObject(o) }

            ElriDexLogger.debug(tag = filesDir.TAG()) {
                "Adding entry to local object(s) from dir: ${filesDir.name}, current number of entries: ${filesDir.listFiles()?.size}"
            }
            return true
        } catch (e: NotSerializableException) {
            ElriDexLogger.error(TAG(), e) {
                "Error saving to file with key $key. Did you forget to implement " +
                    "Serializable in your model class?"
            }
        } catch (ex: Exception) {
            ElriDexLogger.error(TAG(), ex) { "Error saving to file with key $key" }
        }
        return false
    }
}
