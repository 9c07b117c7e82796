/*
 * Wraps an ApiAction in a click listener; inside the lambda, this is the ApiAction receiver, which
 * is handed to the handler on each click.
 */
package nl.elridex.coreui.extensions

import android.view.View

import nl.elridex.services.services.dynamicui.model.Action
import nl.elridex.services.services.dynamicui.model.ApiAction

fun ApiAction.toClickListener(actionHandler: (Action) -> Unit): View.OnClickListener =
    View.OnClickListener {
        actionHandler.invoke(this)
    }
