package nl.elridex.coreui.model.viewstate.component.list

/**
 * Stands for an item this app cannot draw; [message] tells which.
 */
data class UnknownComponentViewState(
    val message: String,
)
