/*
 * Bundles two localized error messages, a general one and a network one, read once from a Context
 * so that view-model code can use the plain strings without keeping the Context.
 */
package nl.elridex.dynamicui.viewmodel.card.model

import nl.elridex.dynamicui.R
import android.content.Context

data class CardViewModelStrings(val defaultErrorMessage: String, val networkErrorMessage: String) {
    companion object {
        fun initWith(context: Context): CardViewModelStrings {
            return CardViewModelStrings(
                context.getString(R.string.unique_name_remove_error_message),
                context.getString(R.string.unique_name_remove_error_message_network),
            )
        }
    }
}
