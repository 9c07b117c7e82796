package nl.elridex.features.onboarding.consent

/**
 * The error dialog the advertisement consent screen shows; action runs on confirm.
 */
data class DialogState(
    val title: String,
    val description: String,
    val buttonTitle: String,
    val action: (() -> Unit)? = null,
)
