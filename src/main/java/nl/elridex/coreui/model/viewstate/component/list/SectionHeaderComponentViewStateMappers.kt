/*
 * Maps a section header to view state, choosing the title style from the section's style. The
 * icon-button and promotion flags are never set here, so they keep their false defaults.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.toDomainButton
import nl.elridex.domain.model.SectionHeader
import nl.elridex.domain.model.SectionStyle

/**
 * A header above a surfaced section is drawn heavy on the surface; above a background section, light.
 */
internal fun SectionHeader.toSectionHeaderComponentViewState(sectionStyle: SectionStyle?) = SectionHeaderComponentViewState(
    title = title,
    titleStyle = when (sectionStyle) {
        SectionStyle.Surfaced, SectionStyle.SurfacedItems -> TitleStyle.HeavyOnSurface
        // A section without a style is treated as a background one.
        SectionStyle.Background, SectionStyle.BackgroundSpaced, null -> TitleStyle.LightOnBackground
    },
    button = button?.toDomainButton(),
)
