/*
 * Turns a domain Footer into render data: one RenderSection that holds the matching footer list
 * item, or no item for an UnknownFooter. buildFooterSectionWithItemsFor appends that section to a
 * list the caller owns, and RenderScreenMapper uses it for footers that are not sticky.
 * toStickyFooter wraps the same section in a RenderScreen of its own. Item ids come from the
 * footer's hashCode, not from any id field.
 */
package nl.elridex.coreui.render.mapper

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.model.viewstate.component.list.toActionFooterComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toPriceFooterComponentViewState
import nl.elridex.coreui.render.RenderItem
import nl.elridex.coreui.render.RenderListItem
import nl.elridex.coreui.render.RenderScreen
import nl.elridex.coreui.render.RenderSection
import nl.elridex.domain.model.Footer
import nl.elridex.domain.model.Footer.ActionFooter
import nl.elridex.domain.model.Footer.PriceFooter
import nl.elridex.domain.model.Footer.UnknownFooter
import nl.elridex.domain.model.OnAppearItemConfig

/**
 * isSticky is not checked here, so the caller decides when a footer becomes a standalone screen.
 */
internal fun Footer.toStickyFooter(): RenderScreen {
    val sections = mutableListOf<RenderSection>()
    sections.buildFooterSectionWithItemsFor(footer = this)
    return RenderScreen(
        sections = sections.toList(),
    )
}

internal fun MutableList<RenderSection>.buildFooterSectionWithItemsFor(footer: Footer) {
    val items = mutableListOf<RenderItem>()
    when (footer) {
        is ActionFooter -> buildActionFooterFor(target = items, footer = footer)
        is PriceFooter -> buildPriceFooterFor(target = items, footer = footer)
        is UnknownFooter -> buildUnknownFooterFor(target = items)
    }
    // The section is added even when items stays empty, as for UnknownFooter, so each call adds
    // exactly one section.
    add(RenderSection(items = items))
}

// TODO Check why the id of a footer is not used?
private fun buildActionFooterFor(target: MutableList<RenderItem>, footer: ActionFooter) {
    // The list id and the on-appear id are both the footer's hashCode as a decimal string, so a
    // hashCode of 42 gives "42". Footers with equal hash codes therefore share an id. The
    // on-appear config has no side effects and its flag is false.
    target += RenderListItem.ActionFooterListItem(
        _id = "${footer.hashCode()}",
        onAppearConfig = OnAppearItemConfig("${footer.hashCode()}", emptyList(), false),
        model = footer.toActionFooterComponentViewState(),
    )
}

private fun buildPriceFooterFor(target: MutableList<RenderItem>, footer: PriceFooter) {
    // Uses the same hashCode id scheme as the action footer, but with the price view state.
    target += RenderListItem.PriceFooterListItem(
        _id = "${footer.hashCode()}",
        onAppearConfig = OnAppearItemConfig("${footer.hashCode()}", emptyList(), false),
        model = footer.toPriceFooterComponentViewState(),
    )
}

private fun buildUnknownFooterFor(target: MutableList<RenderItem>) {
    // Logs only; the tag comes from the item list, not from the footer.
    ElriDexLogger.warn(target.TAG()) { "Not able to render footer because the app does not seem to support it." }
}
