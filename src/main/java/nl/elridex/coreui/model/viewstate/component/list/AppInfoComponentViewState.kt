package nl.elridex.coreui.model.viewstate.component.list

sealed class AppInfoComponentViewState {
    sealed class Debug : AppInfoComponentViewState()

    data class Release(
        val appVersionName: String
    ) : AppInfoComponentViewState()

    /**
     * A Release gives false; a Debug gives true; any other subclass throws
     * NoWhenBranchMatchedException.
     */
    @get:JvmName("getIsDebugMenuEnabled")
    val isDebugMenuEnabled: Boolean
        get() = when (this) {
            is Debug -> true
            is Release -> false
            else -> throw NoWhenBranchMatchedException()
        }
}
