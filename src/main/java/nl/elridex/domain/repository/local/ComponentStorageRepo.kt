package nl.elridex.domain.repository.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section

interface ComponentStorageRepo {
    /**
     * Stores the screen in storage based on [Screen.id]
     */
    fun putScreen(screen: Screen)

    /**
     * Stores the section in storage based on [sectionId]
     */
    fun putSection(section: Section, sectionId: String)

    /**
     * Returns a screen as stored in storage, or null if it should not be stored.
     */
    fun getScreen(key: ComponentCacheKey.ScreenCacheKey): Screen?

    /**
     * Returns a section as stored in storage, or null if it should not be stored.
     */
    fun getSection(key: ComponentCacheKey.SectionCacheKey): Section?

    /**
     * Clears any directories marked as clearOnLogout when running through [FileDirType].
     */
    fun clearCacheDirectoriesOnLogout()

    /**
     * Removes the specific [key] entry
     */
    fun remove(key: ComponentCacheKey)

    /**
     * Clears a specific file directory in storage
     */
    fun clearDirectory(dirType: FileDirType)

    companion object {
        /**
         * Represents the different cache keys that are available for storing data and retrieving it. Pay attention!
         * The [value] is also used to eventually determine the file name on storage, so make sure this is a valid
         * file name. Not all these APIs use cache keys, it can be for example a GUID that's useful for that API. Just
         * make sure it's unique among the storage that the API uses.
         */
        sealed class ComponentCacheKey {
            /**
             * Also used to derive the file name, so it must be a valid file name and unique within
             * its storage.
             */
            abstract val value: String

            @Parcelize
            data class ScreenCacheKey(override val value: String) : ComponentCacheKey(), Parcelable

            @Parcelize
            data class SectionCacheKey(override val value: String) : ComponentCacheKey(), Parcelable
        }

        /**
         * Represents key values for the file directories that are available in storage.
         */
        enum class FileDirType(val dirName: String, val clearOnLogout: Boolean) {
            /**
             * All three directories are currently cleared on logout, as they hold per-user API
             * data.
             */
            API_SECTION_CACHE("SectionCache", true),
            API_SCREEN_CACHE("ScreenCache", true),
            API_SHIPMENT_WIDGET_CACHE("ShipmentWidgetCache", true)
        }
    }
}
