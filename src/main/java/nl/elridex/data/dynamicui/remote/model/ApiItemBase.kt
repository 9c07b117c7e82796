/*
 * Common item fields: a required id, with all the others optional.
 */
package nl.elridex.data.dynamicui.remote.model

interface ApiItemBase {
    val id: String
    val editId: String?
    val editors: List<String>?
    val filterOptions: List<String>?
    val onAppear: List<ApiSideEffect>?
}
