/*
 * Holds the screen's strings as plain values, so AuthSessionViewModel can work without a Context;
 * buildWith resolves them from resources.
 */
package nl.elridex.app.authentication.session

import android.content.Context
import nl.elridex.app.R

data class AuthSessionViewModelMessages(
    val contentTitle: String,
    val contentDescription: String,
    val loginButtonText: String,
    val logoutButtonText: String,
    val loginErrorMessage: String,
    val logoutErrorMessage: String,
) {

    companion object {

        /**
         * Reads every string at call time, so the values match the Context's configuration at that
         * moment; a later configuration change needs a fresh instance.
         */
        fun buildWith(context: Context) = AuthSessionViewModelMessages(
            contentTitle = context.getString(R.string.auth_session_expired_prompt_message),
            contentDescription = context.getString(R.string.auth_session_expired_prompt_description),
            loginButtonText = context.getString(R.string.auth_session_expired_prompt_positive_button),
            logoutButtonText = context.getString(R.string.auth_session_expired_prompt_negative_button),
            loginErrorMessage = context.getString(R.string.account_authentication_error_message),
            logoutErrorMessage = context.getString(R.string.account_logout_error_message),
        )
    }
}
