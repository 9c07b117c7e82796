/*
 * One timeline entry plus four properties that read its flags under other names.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainIcon

/**
 * One entry of a timeline; the current (first) one carries the title and the line below it is
 * plain or dashed.
 */
data class TimeLineComponentViewState(
    val dateTime: String,
    val description: String,
    val title: String?,
    val icon: DomainIcon,
    val isCurrent: Boolean,
    val isLast: Boolean,
    val isPlainVertical: Boolean,
    val isDashedVertical: Boolean,
) {
    /**
     * The first item is the current one.
     */
    val isFirstItem: Boolean get() = isCurrent
    val isLastItem: Boolean get() = isLast
    val showDashLine: Boolean get() = isDashedVertical
    /**
     * Every entry except the current one gets top padding.
     */
    val includeTopPadding: Boolean get() = !isCurrent
}
