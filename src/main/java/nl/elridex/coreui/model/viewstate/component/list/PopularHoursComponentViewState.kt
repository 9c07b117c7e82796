/*
 * Holds view data for a popular-hours list component: per-day entries plus an optional feedback
 * button.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.components.customviews.PopularHoursDayViewData
import nl.elridex.coreui.model.DomainButton

public data class PopularHoursComponentViewState(
    public val popularHourDays: List<PopularHoursDayViewData>,
    public val feedbackButton: DomainButton?,
)
