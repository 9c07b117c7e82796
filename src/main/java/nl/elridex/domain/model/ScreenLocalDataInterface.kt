package nl.elridex.domain.model

interface ScreenLocalDataInterface {
    val localData: ScreenLocalData?

    /**
     * Editor and cache state kept on the device for one screen.
     */
    interface LocalData {
        val activeEditors: List<String>?
        val activeEditorsSelectedItemCount: Int
        val isLoadedFromCache: Boolean
    }
}
