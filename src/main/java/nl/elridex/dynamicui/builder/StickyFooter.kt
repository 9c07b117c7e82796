/*
 * Draws the sticky footer of a dynamic layout screen by going through the screen's layout items
 * and drawing only those that are footer components. StickyFooter passes each item to the
 * LayoutItem dispatcher, which hands list items on to the list-item dispatcher. That one draws
 * action footers and price footers and calls noOp for every other kind. Clicks on actions go back
 * unchanged to the caller's handler.
 */
package nl.elridex.dynamicui.builder

import androidx.compose.runtime.Composable
import nl.elridex.coreui.compose.footer.BasicStickyFooter
import nl.elridex.coreui.components.list.ActionFooterListComponent
import nl.elridex.coreui.components.list.PriceFooterListComponent
import nl.elridex.coreui.layout.LayoutItem
import nl.elridex.coreui.layout.LayoutScreen
import nl.elridex.coreui.render.RenderListItem
import nl.elridex.services.services.dynamicui.model.Action
import nl.elridex.services.utils.noOp

@Composable
private fun LayoutItem.toFooterComposable(onActionClicked: (Action) -> Unit) {
    // The LayoutListItem branch does not call this function again: the smart cast makes the call
    // resolve to the more specific LayoutListItem extension below, while carousel, grid and editor
    // items draw nothing.
    when (this) {
        is LayoutItem.LayoutCarouselListItem -> noOp()
        is LayoutItem.LayoutEditorGridItem -> noOp()
        is LayoutItem.LayoutEditorListItem -> noOp()
        is LayoutItem.LayoutGridItem -> noOp()
        is LayoutItem.LayoutListItem -> this.toFooterComposable(onActionClicked)
    }
}

@Composable
private fun LayoutItem.LayoutListItem.toFooterComposable(onActionClicked: (Action) -> Unit) {
    // Binding item once lets each branch smart-cast it and read its viewState. Only
    // ActionFooterListItem and PriceFooterListItem produce UI, each getting its viewState, this
    // list item's layoutProperties and the click callback. A screen with neither kind still gets
    // the footer container, but with no content inside.
    when (val item = this.item) {
        is RenderListItem.ActionBarListItem -> noOp()
        is RenderListItem.ActionFooterListItem -> ActionFooterListComponent(item.viewState, layoutProperties, onActionClicked)
        is RenderListItem.ActionSwitchListItem -> noOp()
        is RenderListItem.AppInfoListItem -> noOp()
        is RenderListItem.BannerListItem -> noOp()
        is RenderListItem.BarcodeListItem -> noOp()
        is RenderListItem.ButtonListItem -> noOp()
        is RenderListItem.DefaultListItem -> noOp()
        is RenderListItem.DescriptionListItem -> noOp()
        is RenderListItem.EmptyListItem -> noOp()
        is RenderListItem.ErrorSectionListItem -> noOp()
        is RenderListItem.FeedbackListItem -> noOp()
        is RenderListItem.FooterSectionListItem -> noOp()
        is RenderListItem.HeaderSectionListItem -> noOp()
        is RenderListItem.HeadingListItem -> noOp()
        is RenderListItem.ImageListItem -> noOp()
        is RenderListItem.ImageViewerListItem -> noOp()
        is RenderListItem.InputProductListItem -> noOp()
        is RenderListItem.InputRadioGroupListItem -> noOp()
        is RenderListItem.InputSwitchListItem -> noOp()
        is RenderListItem.InputTextListItem -> noOp()
        is RenderListItem.InputDateListItem -> noOp()
        is RenderListItem.MapListItem -> noOp()
        is RenderListItem.PhaseListItem -> noOp()
        is RenderListItem.PopularHoursListItem -> noOp()
        is RenderListItem.PriceFooterListItem -> PriceFooterListComponent(item.viewState, layoutProperties, onActionClicked)
        is RenderListItem.ProfileHeadingListItem -> noOp()
        is RenderListItem.PromotionCardListItem -> noOp()
        is RenderListItem.PromptListItem -> noOp()
        is RenderListItem.PushNotificationListItem -> noOp()
        is RenderListItem.ShipmentListItem -> noOp()
        is RenderListItem.ShipmentWithMapListItem -> noOp()
        is RenderListItem.SignatureListItem -> noOp()
        is RenderListItem.StampCodeListItem -> noOp()
        is RenderListItem.TextListItem -> noOp()
        is RenderListItem.TimeLineListItem -> noOp()
        is RenderListItem.TripInformationListItem -> noOp()
        is RenderListItem.LoaderListItem -> noOp()
        is RenderListItem.SegmentListItem -> noOp()
        is RenderListItem.TimeframeListItem -> noOp()
    }
}

/**
 * Callers supply the screen layout and the handler that receives actions raised by the footer
 * components.
 */
@Composable
fun StickyFooter(layoutScreen: LayoutScreen, actionHandler: (Action) -> Unit) {
    BasicStickyFooter {
        // Every item is visited in list order, including ones that are not footers, so several
        // footer items are drawn in the order they appear in layoutScreen.items.
        layoutScreen.items.forEach { item ->
            item.toFooterComposable { actionHandler(it) }
        }
    }
}
