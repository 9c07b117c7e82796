package nl.elridex.coreui.render.mapper

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.compose.AppInfo
import nl.elridex.coreui.model.viewstate.component.list.toActionSectionFooterComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toSectionErrorComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toSectionHeaderComponentViewState
import nl.elridex.coreui.render.RenderItem
import nl.elridex.coreui.render.RenderListItem
import nl.elridex.coreui.render.RenderScreen
import nl.elridex.coreui.render.RenderSection
import nl.elridex.coreui.render.RenderSectionStyle
import nl.elridex.domain.model.OnAppearItemConfig
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Screen.CardPhotoScreen
import nl.elridex.domain.model.Screen.CardTextScreen
import nl.elridex.domain.model.Screen.ComponentScreen
import nl.elridex.domain.model.Screen.MapScreen
import nl.elridex.domain.model.Screen.UnknownScreen
import nl.elridex.domain.model.Section
import nl.elridex.domain.model.Section.ErrorSection
import nl.elridex.domain.model.Section.GridSection
import nl.elridex.domain.model.Section.ListSection
import nl.elridex.domain.model.Section.TimeLineSection
import nl.elridex.domain.model.Section.UnknownSection
import nl.elridex.domain.model.SectionFooter
import nl.elridex.domain.model.SectionFooter.ActionSectionFooter
import nl.elridex.domain.model.SectionFooter.UnknownSectionFooter
import nl.elridex.domain.model.SectionHeader
import nl.elridex.domain.model.SectionStyle
import nl.elridex.domain.model.Theme
import nl.elridex.domain.usecase.debug.GetDebugBuildInfoUseCase

/**
 * Only component screens produce content sections; the other screen types log a warning, and at
 * most a non-sticky footer is rendered for them.
 */
internal fun Screen.toRenderScreen(
    getDebugBuildInfoUseCase: GetDebugBuildInfoUseCase,
    appInfo: AppInfo,
): RenderScreen {
    val sections = mutableListOf<RenderSection>()

    when (this) {
        // TODO Card text features.
        is CardTextScreen,
        // TODO Card photo features.
        is CardPhotoScreen,
        // TODO: Map screen capabilities
        is MapScreen,
        // This is the case that the app does not have the capability to render the screen from the BE.
        // Kotlin compiler forces us to handle the unknown screen, else it crashes at runtime.
        is UnknownScreen,
        -> ElriDexLogger.warn(sections.TAG()) { "Unable to build screen items for screen type: ${this::class.java}, because the app does not seem to support it." }

        is ComponentScreen -> buildSectionsFor(
            target = sections,
            sections = this.sections,
            appInfo = appInfo,
            theme = this.theme,
            getDebugBuildInfoUseCase = getDebugBuildInfoUseCase,
        )
    }

    // When the footer is sticky, we will not handle it here.
    // That should be handled by the consuming call method.
    // This means that this function can be re-used to support the sticky footer.
    val footer = footer
    // A sticky footer is skipped here and is expected to be built through toStickyFooter, so it
    // appears in exactly one place.
    if (footer != null && !footer.isSticky) {
        // The footer goes last, after all content sections.
        sections.buildFooterSectionWithItemsFor(footer = footer)
    }

    return RenderScreen(
        sections = sections.toList(),
    )
}

/**
 * Each domain section becomes exactly one render section, in the same order, even if it yields no
 * items.
 */
private fun buildSectionsFor(
    target: MutableList<RenderSection>,
    sections: List<Section>,
    appInfo: AppInfo,
    theme: Theme?, // TODO Add support for other themes and use it everywhere where we are sending a theme to or getting a theme from
    getDebugBuildInfoUseCase: GetDebugBuildInfoUseCase,
) {
    sections.forEach { section ->
        val items = mutableListOf<RenderItem>()
        buildItemsFor(
            target = items,
            section = section,
            appInfo = appInfo,
            theme = theme,
            getDebugBuildInfoUseCase = getDebugBuildInfoUseCase,
        )
        // A null or unlisted style falls back to RenderSectionStyle.default.
        val sectionStyle = when (section.style) {
            SectionStyle.Background -> RenderSectionStyle.Background
            SectionStyle.BackgroundSpaced -> RenderSectionStyle.BackgroundSpaced
            SectionStyle.Surfaced -> RenderSectionStyle.Surfaced
            SectionStyle.SurfacedItems -> RenderSectionStyle.SurfacedItems
            else -> RenderSectionStyle.default
        }

        // A copy of the items is stored, so the mutable build list is not shared with the render
        // section.
        target += RenderSection(
            items = items.toList(),
            style = sectionStyle
        )
    }
}

/**
 * Items are added in the order header, body, then footer, all flat in one list.
 */
private fun buildItemsFor(
    target: MutableList<RenderItem>,
    section: Section,
    appInfo: AppInfo,
    theme: Theme?,
    getDebugBuildInfoUseCase: GetDebugBuildInfoUseCase
) {
    // The section style is passed to the header so its look matches the section.
    section.header?.let { buildHeaderSectionFor(target, header = it, sectionStyle = section.style) }

    // Grid and timeline items are added straight into the same list as the header and footer.
    when (section) {
        is ListSection -> target.buildListItemsFor(
            section = section,
            appInfo = appInfo,
            theme = theme,
            gdbiuc = getDebugBuildInfoUseCase,
        )
        // TODO Check if it makes sense to pass in the whole section, or just the info required
        is GridSection -> target.buildGridItemsFor(section = section)
        // TODO Check if it makes sense to pass in the whole section, or just the info required
        is TimeLineSection -> target.buildTimeLineItemsFor(section = section)

        is ErrorSection -> target += RenderListItem.ErrorSectionListItem(
            _id = section.id,
            onAppearConfig = OnAppearItemConfig(id = "", emptyList(), false),
            model = section.toSectionErrorComponentViewState(),
        )

        // This is the case that the app does not have the capability to render the component from the BE.
        // Kotlin compiler forces us to handle the unknown section type, else it crashes at runtime.
        is UnknownSection -> ElriDexLogger.warn(target.TAG()) { "Encountered an unknown section type" }
    }

    // An unknown footer type only logs a warning, so the section then has no footer item.
    section.footer?.let { buildFooterSectionFor(target = target, footer = it, style = section.style) }
}

private fun buildHeaderSectionFor(
    target: MutableList<RenderItem>,
    header: SectionHeader,
    sectionStyle: SectionStyle?,
) = target.add(
    element = RenderListItem.HeaderSectionListItem(
        _id = header.id,
        onAppearConfig = OnAppearItemConfig(id = header.id, emptyList(), false),
        model = header.toSectionHeaderComponentViewState(sectionStyle),
        style = sectionStyle,
    )
)

private fun buildFooterSectionFor(
    target: MutableList<RenderItem>,
    footer: SectionFooter,
    style: SectionStyle?
) = when (footer) {
    is ActionSectionFooter -> target.add(
        RenderListItem.FooterSectionListItem(
            _id = footer.id,
            onAppearConfig = OnAppearItemConfig(id = footer.id, emptyList(), false),
            model = footer.toActionSectionFooterComponentViewState(),
            style = style,
        )
    )

    // This is the case that the app does not have the capability to render the component from the BE.
    // Kotlin compiler forces us to handle the unknown footer type, else it crashes at runtime.
    is UnknownSectionFooter -> ElriDexLogger.warn(target.TAG()) {
        "Not able to render footer section, app does not seem to support it."
    }
}
