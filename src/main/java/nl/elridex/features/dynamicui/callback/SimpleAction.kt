/*
 * An action wrapper that carries no source value; only the action matters.
 */
package nl.elridex.features.dynamicui.callback

import nl.elridex.services.services.dynamicui.model.Action

class SimpleAction(action: Action) : ActionData<Unit>(action, null)
