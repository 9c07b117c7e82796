/*
 * Caches screen and section components on disk through LocalObjectStorageRepo, sending each key
 * kind to its own directory type. Screen keys come from the screen id, and section keys from the
 * url joined to the section id; both pass through toFileName. Reads and writes go through the
 * private generic get and put. These delete the entry when a read throws or a write reports
 * failure, so later reads miss instead of hitting the same bad entry.
 */
package nl.elridex.data.dynamicui.local.repository

import java.io.Serializable

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.domain.repository.local.ComponentStorageRepo
import nl.elridex.domain.repository.local.ComponentStorageRepo.Companion.ComponentCacheKey
import nl.elridex.domain.repository.local.ComponentStorageRepo.Companion.ComponentCacheKey.ScreenCacheKey
import nl.elridex.domain.repository.local.ComponentStorageRepo.Companion.ComponentCacheKey.SectionCacheKey
import nl.elridex.domain.repository.local.ComponentStorageRepo.Companion.FileDirType
import nl.elridex.domain.repository.local.LocalObjectStorageRepo
import nl.elridex.domain.usecase.dynamicui.toFileName

public class ComponentStorageRepoImpl(
    private val localObjectStorageRepo: LocalObjectStorageRepo
) : ComponentStorageRepo {

    override fun clearDirectory(dirType: FileDirType) {
        localObjectStorageRepo.clearFilesFromDirectory(dirType)
    }

    override fun getScreen(key: ScreenCacheKey): Screen? = get(key)

    override fun getSection(key: SectionCacheKey): Section? = get(key)

    override fun clearCacheDirectoriesOnLogout() {
        localObjectStorageRepo.clearCacheDirectoriesOnLogout()
    }

    override fun putScreen(screen: Screen) {
        val cacheKey = ScreenCacheKey(
            screen.id.toFileName()
        )
        put(cacheKey, screen)
    }

    /**
     * The url prefix keeps the same section id under different urls apart: url "a" and id "b"
     * become "a/b" before toFileName.
     */
    override fun putSection(section: Section, url: String) {
        val cacheKey = SectionCacheKey(
            (url + "/" + section.id).toFileName()
        )
        put(cacheKey, section)
    }

    override fun remove(key: ComponentCacheKey) {
        localObjectStorageRepo.delete(generateApiCacheFileKey(key))
    }

    /**
     * Builds the storage key from the key's value and the directory chosen by toFileDirType, so
     * get, put and remove all address the same file.
     */
    private fun generateApiCacheFileKey(key: ComponentCacheKey) =
        LocalObjectStorageRepo.Companion.Key(key.value, toFileDirType(key))

    /**
     * Any exception from the storage read is logged, the entry is removed and null is returned, so
     * callers see an unreadable entry as a cache miss.
     */
    private fun <T> get(
        key: ComponentCacheKey
    ): T? = try {
        localObjectStorageRepo.get(generateApiCacheFileKey(key))
    } catch (error: Exception) {
        ElriDexLogger.error(this.TAG(), error) { "Error retrieving data from disk for ${key.value}" }
        remove(key)
        null
    }

    private fun <T : Serializable> put(key: ComponentCacheKey, item: T) {
        // The storage put returns false on failure, and the key is then removed so an older entry
        // under it is not read later.
        if (localObjectStorageRepo.put(generateApiCacheFileKey(key), item).not()) remove(key)
    }

    /**
     * The when has no else branch, so every ComponentCacheKey subtype needs its own directory
     * branch here.
     */
    private fun toFileDirType(key: ComponentCacheKey) = when (key) {
        is SectionCacheKey -> FileDirType.API_SECTION_CACHE
        is ScreenCacheKey -> FileDirType.API_SCREEN_CACHE
    }
}
