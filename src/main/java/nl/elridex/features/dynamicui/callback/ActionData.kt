/*
 * Wraps an Action together with a mutable, nullable source value of type T.
 */
package nl.elridex.features.dynamicui.callback

import nl.elridex.services.services.dynamicui.model.Action

open class ActionData<T>(
    val action: Action,
    value: ActionSourceValue<T>?,
) {
    var data: ActionSourceValue<T>? = null
}
