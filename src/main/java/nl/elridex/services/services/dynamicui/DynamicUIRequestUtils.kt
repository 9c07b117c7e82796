/*
 * Classifies dynamic UI requests as POST when a body is present, otherwise GET.
 */
package nl.elridex.services.services.dynamicui

fun DynamicUIRequestParams.toDynamicUIRequestType(): DynamicUIRequestType {
    return if (this.body != null) {
        DynamicUIRequestType.Post
    } else {
        DynamicUIRequestType.Get
    }
}
