/*
 * Holds one term and its definition, shown as a row of a description list.
 */
package nl.elridex.coreui.model.viewstate.component.list

data class DescriptionViewState(
    val term: String,
    val definition: String
)
