/*
 * Models every outcome the deeplink ViewModel can emit: handing off a server action, navigating to
 * the browser or an in-app route, or showing an error. Error variants resolve their title and
 * message from a Context only when they are displayed. `Server` prefers the alert's texts, `App`
 * pairs a generic title with its AppError's message, and `InvalidAction` uses only generic
 * strings.
 */
package nl.elridex.deeplink.ui

import android.content.Context
import android.net.Uri
import nl.elridex.app.routing.DeeplinkAppRoute
import nl.elridex.core.errors.AppError
import nl.elridex.core.extensions.toAppError
import nl.elridex.deeplink.R
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Alert

sealed class DynamicUIDeeplinkViewEvent {
    /**
     * `deeplinkId` defaults to null for responses that carry no id.
     */
    data class OnHandOffDeeplink(val action: Action, val deeplinkId: String? = null) : DynamicUIDeeplinkViewEvent()
    sealed class OnNavigate : DynamicUIDeeplinkViewEvent() {
        data class Browser(val uri: Uri) : OnNavigate()
        data class LocalAppRoute(val route: DeeplinkAppRoute) : OnNavigate()
    }
    sealed class OnError : DynamicUIDeeplinkViewEvent() {
        abstract fun getTitle(context: Context): String
        abstract fun getMessage(context: Context): String

        object InvalidAction : OnError() {
            override fun getTitle(context: Context): String = context.getString(R.string.generic_error_title)

            override fun getMessage(context: Context): String = context.getString(R.string.generic_error_message)
        }
        data class App(private val error: AppError) : OnError() {
            override fun getTitle(context: Context): String = context.getString(R.string.generic_error_title)

            override fun getMessage(context: Context): String = error.toAppError().getMessage(context)
        }
        data class Server(private val alert: Alert?) : OnError() {
            /**
             * Title and message fall back independently. For example, an alert with a title but a
             * null description shows the server's title with the generic message.
             */
            override fun getTitle(context: Context): String = alert?.title ?: context.getString(R.string.generic_error_title)

            override fun getMessage(context: Context): String = alert?.description ?: context.getString(R.string.generic_error_message)
        }
    }
}
