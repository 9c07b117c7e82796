/*
 * Closed, serializable set of dismiss-alert cases: a full alert with title, optional description
 * and two button labels, a none case, or an unknown one.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class DismissAlert : Serializable {
    data class AlertModel(
        val title: String,
        val description: String?,
        val dismissButtonTitle: String,
        val continueButtonTitle: String
    ) : DismissAlert()

    /**
     * Its only field defaults to null, so every None() equals any other.
     */
    data class None(val fakeField: Boolean? = null) : DismissAlert()
    object UnknownDismissAlert : DismissAlert()
}
