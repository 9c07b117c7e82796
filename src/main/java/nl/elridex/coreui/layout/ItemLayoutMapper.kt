/*
 * Converts between the layout engine's item models and this module's render and layout-property
 * types. List and grid item properties are mapped into LayoutProperties, resolving background
 * colours from the theme through a Context. Render items are mapped back to ItemLayout values.
 * Every dispatch here is an exhaustive when with no else branch, so adding a subtype or enum entry
 * on either side fails compilation until a branch is added.
 */
package nl.elridex.coreui.layout

import android.content.Context

import nl.elridex.coreui.R
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.coreui.render.RenderCarouselListItem
import nl.elridex.coreui.render.RenderGridItem
import nl.elridex.coreui.render.RenderItem
import nl.elridex.coreui.render.RenderListItem
import nl.elridex.domain.model.SectionStyle
import nl.elridex.layoutengine.models.CarouselItemLayout
import nl.elridex.layoutengine.models.GridItemLayout
import nl.elridex.layoutengine.models.ItemBackgroundColor
import nl.elridex.layoutengine.models.ItemLayout
import nl.elridex.layoutengine.models.ItemLayoutProperties
import nl.elridex.layoutengine.models.ListItemLayout

/**
 * Copies padding, margin and separator flags unchanged; only the background colour is resolved. A
 * missing backgroundColor and ItemBackgroundColor.Background both end up as null, so the result
 * cannot tell them apart.
 */
fun ItemLayoutProperties.ListItemLayoutProperties.toLayoutProperties(context: Context) = LayoutProperties.ListItemLayoutProperties(
    paddingTop = paddingTop,
    paddingBottom = paddingBottom,
    marginBottom = marginBottom,
    backgroundColor = backgroundColor?.toBackgroundInt(context),
    hasSeparatorTop = hasSeparatorTop,
    hasSeparatorBottom = hasSeparatorBottom
)

/**
 * Resolves the enum to a colour int from the theme, with null meaning no explicit background
 * colour.
 */
private fun ItemBackgroundColor.toBackgroundInt(context: Context): Int? = when (this) {
    // Bordered gets no colour of its own here; it shares the colorSurface value with Surface.
    ItemBackgroundColor.Bordered, ItemBackgroundColor.Surface -> context.getColorByAttrRef(R.attr.colorSurface)
    ItemBackgroundColor.Background -> null
}

/**
 * Width and height modes stay null when absent. The size's width and height are copied one-for-one
 * into a GridItemSize.
 */
fun ItemLayoutProperties.GridItemLayoutProperties.toLayoutProperties() = LayoutProperties.GridItemLayoutProperties(
    widthMode = widthMode?.toSizeMode(),
    heightMode = heightMode?.toSizeMode(),
    size = GridItemSize(size.width, size.height),
    marginTop = marginTop,
    marginBottom = marginBottom,
    marginLeft = marginLeft,
    marginRight = marginRight
)

/**
 * One-to-one mapping between the two SizeMode enums; toGridItemLayout below performs the reverse.
 */
private fun GridItemLayout.SizeMode.toSizeMode(): SizeMode = when (this) {
    GridItemLayout.SizeMode.MatchParent -> SizeMode.MatchParent
    GridItemLayout.SizeMode.WrapContent -> SizeMode.WrapContent
}

/**
 * Carousel items all map to the single shared CarouselItemLayout.INSTANCE. Grid and list items
 * delegate to the type-specific mappers below.
 */
fun RenderItem.toItemLayout(): ItemLayout = when (this) {
    is RenderCarouselListItem -> CarouselItemLayout.INSTANCE

    is RenderGridItem -> toGridItemLayout()

    is RenderListItem -> toListItemLayout()
}

/**
 * Nearly every subtype maps to the ListItemLayout of the same name. The footer and header section
 * items are the exceptions, since they carry hasStyleBackground from their section style. That
 * value is null when sectionStyle is null, for example a header with no style gives
 * HeaderSectionListItem(hasStyleBackground = null).
 */
fun RenderListItem.toListItemLayout(): ListItemLayout = when (this) {
    is RenderListItem.ActionBarListItem -> ListItemLayout.ActionBarListItem

    is RenderListItem.ActionCardListItem -> ListItemLayout.ActionCardListItem

    is RenderListItem.AppInfoListItem -> ListItemLayout.AppInfoListItem

    is RenderListItem.ActionFooterListItem -> ListItemLayout.ActionFooterListItem

    is RenderListItem.ActionSwitchListItem -> ListItemLayout.ActionSwitchListItem

    is RenderListItem.BarcodeListItem -> ListItemLayout.BarcodeListItem

    is RenderListItem.BannerListItem -> ListItemLayout.BannerListItem

    is RenderListItem.ButtonListItem -> ListItemLayout.ButtonListItem

    is RenderListItem.DefaultListItem -> ListItemLayout.DefaultListItem

    is RenderListItem.DescriptionListItem -> ListItemLayout.DescriptionListItem

    is RenderListItem.EmptyListItem -> ListItemLayout.EmptyListItem

    is RenderListItem.ErrorSectionListItem -> ListItemLayout.ErrorSectionListItem

    is RenderListItem.FeedbackListItem -> ListItemLayout.FeedbackListItem

    is RenderListItem.FooterSectionListItem -> ListItemLayout.FooterSectionListItem(
        hasStyleBackground = sectionStyle?.hasBackgroundStyle()
    )

    is RenderListItem.HeadingListItem -> ListItemLayout.HeadingListItem

    is RenderListItem.HeaderSectionListItem -> ListItemLayout.HeaderSectionListItem(
        hasStyleBackground = sectionStyle?.hasBackgroundStyle()
    )

    is RenderListItem.ImageListItem -> ListItemLayout.ImageListItem

    is RenderListItem.ImageViewerListItem -> ListItemLayout.ImageViewerListItem

    is RenderListItem.InputProductListItem -> ListItemLayout.InputProductListItem

    is RenderListItem.InputRadioGroupListItem -> ListItemLayout.InputRadioGroupListItem

    is RenderListItem.InputDateListItem -> ListItemLayout.InputDateListItem

    is RenderListItem.InputTextListItem -> ListItemLayout.InputTextListItem

    is RenderListItem.InputSwitchListItem -> ListItemLayout.InputSwitchListItem

    is RenderListItem.LoaderListItem -> ListItemLayout.LoaderListItem

    is RenderListItem.MapListItem -> ListItemLayout.MapListItem

    is RenderListItem.PromotionCardListItem ->
        ListItemLayout.PromotionCardListItem

    is RenderListItem.ProfileHeadingListItem -> ListItemLayout.ProfileHeadingListItem

    is RenderListItem.PushNotificationListItem -> ListItemLayout.PushNotificationListItem

    is RenderListItem.PhaseListItem -> ListItemLayout.PhaseListItem

    is RenderListItem.PriceFooterListItem -> ListItemLayout.PriceFooterListItem

    is RenderListItem.PromptListItem -> ListItemLayout.PromptListItem

    is RenderListItem.SignatureListItem -> ListItemLayout.SignatureListItem

    is RenderListItem.ShipmentListItem -> ListItemLayout.ShipmentListItem

    is RenderListItem.SegmentListItem -> ListItemLayout.SegmentListItem

    is RenderListItem.StampCodeListItem -> ListItemLayout.StampCodeListItem

    is RenderListItem.TextListItem -> ListItemLayout.TextListItem

    is RenderListItem.TimeframeListItem -> ListItemLayout.TimeframeListItem

    is RenderListItem.TimeLineListItem -> ListItemLayout.TimeLineListItem

    is RenderListItem.TripInformationListItem -> ListItemLayout.TripInformationListItem
}

/**
 * The two letter grid items carry their widthMode over, with null kept as null.
 * PromotionCardGridItem is built without arguments, so no mode is passed to it.
 */
fun RenderGridItem.toGridItemLayout(): GridItemLayout = when (this) {
    is RenderGridItem.LetterGridItem -> GridItemLayout.LetterGridItem(
        when (widthMode) {
            SizeMode.WrapContent -> GridItemLayout.SizeMode.WrapContent
            SizeMode.MatchParent -> GridItemLayout.SizeMode.MatchParent
            null -> null
        }
    )

    is RenderGridItem.LetterCompactGridItem -> GridItemLayout.LetterCompactGridItem(
        when (widthMode) {
            SizeMode.WrapContent -> GridItemLayout.SizeMode.WrapContent
            SizeMode.MatchParent -> GridItemLayout.SizeMode.MatchParent
            null -> null
        }
    )

    is RenderGridItem.PromotionCardGridItem -> GridItemLayout.PromotionCardGridItem()
}

/**
 * Decides whether a section style counts as having a background, feeding hasStyleBackground for
 * header and footer section items.
 */
private fun SectionStyle.hasBackgroundStyle(): Boolean = when (this) {
    SectionStyle.BackgroundSpaced,
    SectionStyle.Background,
    SectionStyle.SurfacedItems -> true

    // Surfaced alone is false, whereas SurfacedItems above counts as a background style and yields
    // true.
    SectionStyle.Surfaced -> false
}
