/*
 * Wraps a field-state map into FormState; Java callers reach it as a static method on FormStateKt.
 */
@file:JvmName("FormStateKt")

package nl.elridex.dynamicui.core.state.formstate

fun Map<String, FormFieldState>.toFormState(): FormState =
    FormState(this)
