/*
 * Lets a server screen carry app-side state. Each helper reads localData and gives a neutral
 * answer when it is absent: false, an empty list, zero or null.
 */
package nl.elridex.data.dynamicui.remote.model

/**
 * A screen that can carry app-side state next to its server data: the active editors, how many
 * items they have selected, whether it was loaded from the cache and any section replacement
 * message.
 */
interface ScreenLocalData {

    interface LocalData {
        val activeEditors: List<String>?
        val activeEditorsSelectedItemCount: Int
        val isLoadedFromCache: Boolean
        val sectionReplacementMessage: String?
    }

    val localData: LocalData?

    fun isLoadedFromCache(): Boolean = localData?.isLoadedFromCache ?: false

    /**
     * Never null: a missing local data or a null list both give an empty list.
     */
    fun getActiveEditors(): List<String> = localData?.activeEditors ?: emptyList()

    /**
     * Null list and empty list both count as no active editors.
     */
    fun hasActiveEditors(): Boolean = localData?.activeEditors?.isNotEmpty() ?: false

    /**
     * Returns zero when no local data is attached; otherwise it returns the stored count as given.
     */
    fun getActiveEditorsSelectedItemCount(): Int = localData?.activeEditorsSelectedItemCount ?: 0

    /**
     * Returns null both when no local data is attached and when the local data holds no message,
     * and callers cannot tell the two cases apart.
     */
    fun sectionReplacementMessage(): String? = localData?.sectionReplacementMessage
}
