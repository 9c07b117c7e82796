/*
 * Pairs a button label with an optional action that receives a Context.
 */
package nl.elridex.coreui.model

import android.content.Context

data class DomainAlertDialogButton(
    val title: String,
    val action: ((context: Context) -> Unit)? = null,
)
