package nl.elridex.domain.usecase.dynamicui

/**
 * Three loading states, two of which count as loading; fromBool maps a boolean only to Active or
 * Inactive, never to ActiveExplicitCompleteRequired.
 */
enum class LoadingState {
    Inactive,
    Active,
    ActiveExplicitCompleteRequired;

    val isLoading: Boolean
        get() = when (this) {
            Active, ActiveExplicitCompleteRequired -> true
            Inactive -> false
        }

    companion object {
        fun fromBool(isActive: Boolean): LoadingState = when {
            isActive -> Active
            else -> Inactive
        }
    }
}
