/*
 * Contract for form submission data; values and encoding may be null.
 */
package nl.elridex.data.dynamicui.remote.model

/**
 * What every form the server describes carries: where to send it, how, with which fixed values
 * and in which encoding.
 */
interface ApiForm {
    val url: String
    /**
     * ApiHttpMethod has no GET, so a form is never sent with GET.
     */
    val method: ApiHttpMethod
    val values: Map<String, Any>?
    val encoding: String?
}
