/*
 * Caches API screens and sections as serialized files through the local object storage, with file
 * keys derived from ComponentCacheKey. Write keys are built by flattening slashes into
 * underscores. Both a failed read and a failed write delete the entry, so a bad file is dropped
 * rather than read again. Logout and directory clearing are passed straight to the storage layer.
 */
package nl.elridex.services.services.dynamicui.local

import java.io.Serializable
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.dynamicui.model.ApiComponent
import nl.elridex.services.services.dynamicui.model.ApiScreen
import nl.elridex.services.services.dynamicui.model.ApiSection

internal class ComponentStorageRepoImpl constructor(
    private val localObjectStorageRepo: LocalObjectStorageRepo,
) : ComponentStorageRepo {
    override fun clearCacheDirectoriesOnLogout() {
        localObjectStorageRepo.clearCacheDirectoriesOnLogout()
    }

    override fun clearDirectory(dirType: LocalObjectStorageRepo.FileDirType) {
        localObjectStorageRepo.clearFilesFromDirectory(dirType)
    }

    override fun getScreen(key: ComponentCacheKey.ScreenCacheKey): ApiScreen? {
        return get(key)
    }

    override fun getSection(key: ComponentCacheKey.SectionCacheKey): ApiSection? {
        return get(key)
    }

    override fun putScreen(screen: ApiScreen) {
        put(ComponentCacheKey.ScreenCacheKey(screen.id.toFileName()), screen)
    }

    override fun putSection(section: ApiSection, url: String) {
        // The key combines the url with the section id, so the same id under different urls is
        // stored separately. For example, url "a/b" with id "x" gives "a/b/x", which becomes
        // "a_b_x".
        put(ComponentCacheKey.SectionCacheKey("$url/${section.id}".toFileName()), section)
    }

    override fun remove(key: ComponentCacheKey) {
        localObjectStorageRepo.delete(Key.generateApiCacheFileKey(key))
    }

    @Suppress("TooGenericExceptionCaught")
    private fun <T> get(key: ComponentCacheKey): T? {
        return try {
            localObjectStorageRepo.get<ApiComponent>(Key.generateApiCacheFileKey(key)) as T?
        } catch (exception: Exception) {
            // Any read error, such as a deserialization failure, removes the cached file and
            // returns null, so the caller sees a cache miss.
            ElriDexLogger.error(TAG(), exception) { "Error retrieving data from disk for ${key.value}" }
            remove(key)
            null
        }
    }

    private fun <T: Serializable> put(key: ComponentCacheKey, dataObj: T) {
        val success = localObjectStorageRepo.put(
            Key.generateApiCacheFileKey(key),
            dataObj
        )
        // A false return means the write did not succeed, and a partially written file may remain
        // at that key.
        if (!success) {
            // Still need to remove the potential broken file, lets try it
            remove(key)
        }
    }
}
