/*
 * Turns a PresentForm action into a dynamic Lorrovia form, choosing the dark mode form id when
 * night mode is active and one exists, and passing custom variables as params.
 */
package nl.elridex.features.dynamicui.extension

import android.content.Context
import nl.elridex.app.extensions.nightModeIsActive
import nl.elridex.app.lorrovia.LorroviaForm
import nl.elridex.app.lorrovia.LorroviaParam
import nl.elridex.services.services.dynamicui.model.ApiAction

internal fun ApiAction.PresentForm.toLorroviaForm(context: Context) =
    LorroviaForm.Dynamic(
        if (context.nightModeIsActive) formIdDarkMode ?: formId else formId,
        *customVariables?.toLorroviaParams().orEmpty(),
    )

fun Map<String, String>.toLorroviaParams(): Array<LorroviaParam> =
    map { (key, value) ->
        LorroviaParam.Dynamic(key, value)
    }.toTypedArray<LorroviaParam>()
