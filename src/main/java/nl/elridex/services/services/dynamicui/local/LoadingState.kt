package nl.elridex.services.services.dynamicui.local

internal enum class LoadingState {
    Inactive,

    Active,

    /** A loading state which needs to be told explicitly to become inactive */
    ActiveExplicitCompleteRequired
    ;

    fun isLoading(): Boolean = when (this) {
        Active, ActiveExplicitCompleteRequired -> true
        Inactive -> false
    }

    companion object {
        /**
         * fromBool never yields ActiveExplicitCompleteRequired; that state must be set directly.
         */
        fun fromBool(boolean: Boolean): LoadingState {
            return if (boolean) Active else Inactive
        }
    }
}
