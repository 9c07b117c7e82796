/*
 * Implementers supply only localData; hasActiveEditors has a body, so it comes without an
 * override.
 */
package nl.elridex.domain.model

interface ScreenLocalDataInterface {
    /**
     * When this is null, hasActiveEditors returns false; a list such as listOf("a") makes it true.
     */
    val localData: ScreenLocalData?

    /**
     * Null list and empty list both count as no active editors.
     */
    fun hasActiveEditors(): Boolean = localData?.activeEditors?.isNotEmpty() ?: false

    /**
     * Editor and cache state kept on the device for one screen.
     */
    interface LocalData {
        val activeEditors: List<String>?
        val activeEditorsSelectedItemCount: Int
        val isLoadedFromCache: Boolean
    }
}
