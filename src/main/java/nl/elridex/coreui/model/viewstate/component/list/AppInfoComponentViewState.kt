package nl.elridex.coreui.model.viewstate.component.list

sealed class AppInfoComponentViewState {
    sealed class Debug : AppInfoComponentViewState()

    data class Release(
        val appVersionName: String
    ) : AppInfoComponentViewState()

    /**
     * A Release gives false; any other subclass, Debug included, throws
     * NoWhenBranchMatchedException.
     */
    @get:JvmName("getIsDebugMenuEnabled")
    val isDebugMenuEnabled: Boolean
        get() = when (this) {
            is Release -> false
            else -> throw NoWhenBranchMatchedException()
        }
}
