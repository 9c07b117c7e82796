/*
 * Data contract only; both answer buttons and the content description are required, while the
 * style may be null.
 */
package nl.elridex.data.dynamicui.remote.model

/**
 * A feedback question with a positive and a negative answer button, shown as a sub component or a
 * list item.
 */
interface ApiFeedbackComponent {
    val title: String
    val positiveButton: ApiButton
    val negativeButton: ApiButton
    val contentDescription: ApiContentDescription
    val style: ApiFeedbackComponentStyle?
}
