/*
 * Pairs a button label string resource with the callback run when the button is clicked.
 */
package nl.elridex.app.onboarding

import androidx.annotation.StringRes

class ExplanationAction(@StringRes val title: Int, val action: () -> Unit)
