/*
 * Inline wrapper over the per-field state map that can flatten it to plain submit data.
 */
package nl.elridex.dynamicui.core.state.formstate

import kotlin.jvm.JvmInline

@JvmInline
value class FormState(val value: Map<String, FormFieldState>) {
    fun toSubmitFormData(): Map<String, Any?> {
        // Keeps every key and takes each field's value, so an empty form gives an empty map.
        return value.mapValues { (_, fieldValue: FormFieldState) ->
            fieldValue.value
        }
    }
}
