/*
 * Maps each list item kind to one fixed ListItemLayoutStyle through getLayoutStyle. Most kinds
 * return Background with margin 16. The exceptions are the surface kinds (button, text and image),
 * the bordered default item with its separator, and the margins 0, 12 and 24. Kinds without data
 * are data objects. The two section kinds are data classes carrying hasStyleBackground, which
 * getLayoutStyle here never reads. Every call builds a new style value.
 */
package nl.elridex.layoutengine.models

import nl.elridex.layoutengine.models.internal.ListItemLayoutStyle

/**
 * Each list item fixes its style and margin in layoutStyle. Only the section header and footer
 * carry data: whether their section style has a background. Items without a style of their own
 * take the default edge's Background with margin 16.
 */
sealed class ListItemLayout : ItemLayout() {

    /**
     * Returns the common style, Background with margin 16, which most kinds below repeat. A kind
     * differs from it only through the style class or margin that its own override returns, so
     * changing one override changes only that kind.
     */
    data object ActionBarListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object ActionCardListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    /**
     * Margin 24, wider than the 16 of most kinds.
     */
    data object AppInfoListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 24)
    }

    data object ActionFooterListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object ActionSwitchListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object BarcodeListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object BannerListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    /**
     * Surface instead of Background, with the usual margin 16, the same as TextListItem.
     */
    data object ButtonListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Surface(margin = 16)
    }

    /**
     * The only Bordered kind and the only one with addSeparator set to true. Its margin is 0,
     * while almost every other kind has a margin.
     */
    data object DefaultListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Bordered(margin = 0, addSeparator = true)
    }

    data object DescriptionListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object EmptyListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object ErrorSectionListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object FeedbackListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object HeadingListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    /**
     * Surface with margin 0, the only surface kind without a margin.
     */
    data object ImageListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Surface(margin = 0)
    }

    data object ImageViewerListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object InputProductListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object InputRadioGroupListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object InputDateListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object InputTextListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object InputSwitchListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object LoaderListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object MapListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    /**
     * Margin 12, narrower than the common 16.
     */
    data object PromotionCardListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 12)
    }

    data object ProfileHeadingListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object PushNotificationListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object PhaseListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object PriceFooterListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object PromptListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object SignatureListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object ShipmentListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object SegmentListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object StampCodeListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    /**
     * Surface with margin 16, identical to ButtonListItem's style.
     */
    data object TextListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Surface(margin = 16)
    }

    data object TimeframeListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object TimeLineListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    data object TripInformationListItem : ListItemLayout() {
        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    /**
     * hasStyleBackground may be null and never changes the result. The header always returns
     * Background with margin 0, whatever the value. As a data class, two headers with the same
     * value are equal.
     */
    data class HeaderSectionListItem(
        val hasStyleBackground: Boolean?,
    ) : ListItemLayout() {

        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 0)
    }

    /**
     * Carries the same data as the header but returns margin 16 instead of 0. hasStyleBackground
     * is likewise ignored here.
     */
    data class FooterSectionListItem(
        val hasStyleBackground: Boolean?,
    ) : ListItemLayout() {

        override fun getLayoutStyle(): ListItemLayoutStyle = ListItemLayoutStyle.Background(margin = 16)
    }

    /**
     * Redeclares the inherited method as abstract, so every subclass of this sealed class must
     * return its own style. A new kind without an override does not compile.
     */
    abstract override fun getLayoutStyle(): ListItemLayoutStyle
}
