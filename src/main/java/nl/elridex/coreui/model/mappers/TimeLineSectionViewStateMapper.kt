/*
 * Expands a timeline section into one view state per item, treating the first item as the current
 * step.
 */
package nl.elridex.coreui.model.mappers

import nl.elridex.coreui.R
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.toDomainIcon
import nl.elridex.coreui.model.viewstate.component.list.TimeLineComponentViewState
import nl.elridex.domain.model.Section

/**
 * This is a getter, so each access builds a new checkmark icon.
 */
private val timeLineCheckmarkIcon: DomainIcon
    get() = DomainIcon(
        useUri = false,
        drawableResource = R.drawable.icon_check,
    )

internal fun Section.TimeLineSection.toTimeLineComponentViewState(): List<TimeLineComponentViewState> {
    // Only index 0 gets the section title, its own icon (the checkmark if null) and a plain or
    // dashed vertical line, chosen by showDashedLine. For example, with three items, item 0 is
    // current and item 2 is last; a single item is both.
    return items.mapIndexed { index, item ->
        val isCurrent = index == 0

        TimeLineComponentViewState(
            dateTime = item.dateTime,
            description = item.description,
            title = if (isCurrent) title else null,
            icon = if (isCurrent) icon?.toDomainIcon() ?: timeLineCheckmarkIcon else timeLineCheckmarkIcon,
            isCurrent = isCurrent,
            isLast = index == items.size - 1,
            isPlainVertical = !showDashedLine && isCurrent,
            isDashedVertical = showDashedLine && isCurrent,
        )
    }
}
