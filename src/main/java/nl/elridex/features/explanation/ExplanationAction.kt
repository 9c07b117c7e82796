/*
 * Pairs a string resource title with the callback its button runs.
 */
package nl.elridex.features.explanation

import androidx.annotation.StringRes

class ExplanationAction(@StringRes val title: Int, val action: () -> Unit)
