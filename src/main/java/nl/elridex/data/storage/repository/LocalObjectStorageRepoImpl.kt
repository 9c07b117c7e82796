/*
 * Stores Java-serialized objects as one file per key inside the app's private files directory, in
 * a subfolder picked by the key's FileDirType. put writes an object, get reads it back and casts
 * it, and delete removes that one file. clearFilesFromDirectory wipes a whole subfolder, and
 * clearCacheDirectoriesOnLogout does this for each type flagged clearOnLogout. All of them build
 * paths through the same extension functions, so a write and a later read reach the same file.
 */
package nl.elridex.data.storage.repository

import android.content.Context
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.repository.local.ComponentStorageRepo.Companion.FileDirType
import nl.elridex.domain.repository.local.LocalObjectStorageRepo
import nl.elridex.domain.repository.local.LocalObjectStorageRepo.Companion.Key
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.NotSerializableException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class LocalObjectStorageRepoImpl(val context: Context) : LocalObjectStorageRepo {
    /**
     * Every operation builds its paths through this, so put, get, delete and clearing all resolve
     * a type to the same folder.
     */
    fun FileDirType.getFilesDir() = File(context.filesDir, dirName)
    fun Key.getFilesDir() = fileDirType.getFilesDir()

    override fun <T> put(key: Key, o: T): Boolean {
        try {
            val dir = key.getFilesDir()
            // Creating missing folders here is needed because the folder may not exist yet, or may
            // have been removed by deleteRecursively. Without it FileOutputStream would throw and
            // put would return false.
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val newFile = File(dir, key.fileName)
            // FileOutputStream truncates any existing file, so putting under the same key replaces
            // the old object.
            val outputStream = ObjectOutputStream(FileOutputStream(newFile))
            outputStream.use { it.writeObject(o) }

            ElriDexLogger.debug(dir.TAG()) { "Adding entry to local object(s) from dir: ${dir.name}, current number of entries: ${dir.listFiles()?.size}" }
            return true
        } catch (e: NotSerializableException) {
            ElriDexLogger.error(TAG(), e) { "Error saving to file with key $key. Did you forget to implement Serializable in your model class?" }
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Error saving to file with key $key" }
        }
        return false
    }

    /**
     * A missing file surfaces as FileNotFoundException, which is an IOException, and is logged and
     * rethrown.
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    override fun <T> get(key: Key): T {
        try {
            val dir = key.getFilesDir()
            val cacheFile = File(dir, key.fileName)
            val inputStream = ObjectInputStream(FileInputStream(cacheFile))
            // The cast is unchecked because T is erased, so a stored object of the wrong type
            // fails where the caller uses it, not here.
            return inputStream.use { it.readObject() as T }
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Error reading from file with key $key" }
            throw e
        }
    }

    override fun delete(key: Key) {
        try {
            // File.delete reports a missing file by returning false, which is ignored, so deleting
            // an absent key does nothing.
            File(key.getFilesDir(), key.fileName).delete()
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Error on delete from disk" }
        }
    }

    override fun clearFilesFromDirectory(fileDirType: FileDirType) {
        try {
            val dir = fileDirType.getFilesDir()

            ElriDexLogger.debug(dir.TAG()) { "Clearing ${dir.listFiles()?.size} local object(s) from dir: ${fileDirType.name}" }
            // This also removes the folder itself, so the log after it usually shows a null count;
            // the next put recreates the folder.
            dir.deleteRecursively()
            ElriDexLogger.debug(dir.TAG()) { "Done clearing files in dir ${fileDirType.name}, current files in dir: ${fileDirType.getFilesDir().listFiles()?.size}" }
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Error clearing local objects" }
        }
    }

    override fun clearCacheDirectoriesOnLogout() {
        // When no type is flagged, nothing is cleared.
        FileDirType
            .values()
            .filter { it.clearOnLogout }
            .ifEmpty { null }
            ?.forEach(::clearFilesFromDirectory)
    }
}
