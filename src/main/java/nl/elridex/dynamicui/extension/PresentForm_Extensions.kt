/*
 * Maps a present-form action to a dynamic tracking form, picking the form id by night mode and
 * converting custom variables into key-value params.
 */
package nl.elridex.dynamicui.extension

import android.content.Context
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaForm
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaParam
import nl.elridex.coreui.extensions.getNightModeIsActive
import nl.elridex.domain.model.Action

fun Action.PresentForm.toLorroviaForm(context: Context): LorroviaForm.Dynamic {
    // In night mode with a null formIdDarkMode, the light formId is still used.
    val resolvedFormId = if (!context.getNightModeIsActive()) formId else formIdDarkMode ?: formId
    // Null customVariables gives an empty parameter list.
    val parameters = customVariables?.let { variables ->
        variables.toLorroviaParams()
    }.orEmpty()
    return LorroviaForm.Dynamic(resolvedFormId, parameters)
}

fun Map<String, String>.toLorroviaParams(): List<LorroviaParam> {
    val keyValueParams = map { mapItem -> LorroviaParam.Dynamic(mapItem.key, mapItem.value) }
    return keyValueParams.toList()
}
