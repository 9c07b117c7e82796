/*
 * Holds form field states by key and flattens them into submit data, mapping each key to its
 * field's value.
 */
package nl.elridex.dynamicui.core.reducers

@JvmInline
public value class FormState public constructor(
    @Suppress("VisibleForTests")
    public val value: Map<String, FormFieldState>,
) {
    public fun toSubmitFormData(): Map<String, Any?> {
        return value.mapValues { (_, formFieldState) -> formFieldState.value }
    }
}
