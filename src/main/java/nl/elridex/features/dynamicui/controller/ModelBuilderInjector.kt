/*
 * Holds the context, action handler and preference service that each list item receives when it
 * builds its Epoxy model.
 */
package nl.elridex.features.dynamicui.controller

import android.content.Context
import nl.elridex.features.dynamicui.callback.ActionHandler
import nl.elridex.services.services.preferences.PreferenceService

data class ModelBuilderInjector(
    val context: Context,
    val actionHandler: ActionHandler,
    val preferenceService: PreferenceService,
)
