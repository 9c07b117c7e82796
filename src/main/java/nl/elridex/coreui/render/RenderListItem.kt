/*
 * Lists every kind of full-width row as a sealed class, so a renderer's when over RenderListItem
 * is exhaustive. Each server row keeps the component's view state in state and exposes it again as
 * viewState, and most also carry optional filter options. App-built rows take an _id and an
 * onAppearConfig and serve the RenderItem fields through getters.
 */
package nl.elridex.coreui.render

import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.coreui.model.viewstate.component.list.*
import nl.elridex.domain.model.ItemLocalDataInterface
import nl.elridex.domain.model.OnAppearItemConfig
import nl.elridex.domain.model.SectionStyle

/**
 * A full-width row of a section. Rows built from a server list item carry its id, editors, local
 * editor state and on-appear config; rows the app builds itself (section headers and footers, error
 * sections, screen footers and timeline entries) carry only an id and an on-appear config.
 */
sealed class RenderListItem : RenderItem {

    /**
     * Server rows follow this shape: the RenderItem fields come straight from the constructor,
     * then the component state, then filterOptions, which defaults to null so builders that do not
     * filter can leave it out. hasSwipeAction on these rows reads only localData, never editors.
     */
    data class ActionBarListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: ActionBarComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        /**
         * Returns the state property itself, so viewState and state are always the same object.
         */
        val viewState: ActionBarComponentViewState get() = state
    }

    /**
     * As a data class, equality and hashCode cover every constructor property including
     * filterOptions, so two ActionCard rows with id "a" that differ only in filterOptions, null
     * against listOf("x"), are not equal.
     */
    data class ActionCardListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: ActionCardComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: ActionCardComponentViewState get() = state
    }

    /**
     * Holds the action variant of SwitchComponentViewState; InputSwitchListItem and
     * PushNotificationListItem hold the input and push notification variants, so the row kind
     * fixes which switch variant a renderer gets.
     */
    data class ActionSwitchListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: SwitchComponentViewState.ActionSwitchComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: SwitchComponentViewState.ActionSwitchComponentViewState get() = state
    }

    data class BannerListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: BannerComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: BannerComponentViewState get() = state
    }

    /**
     * Like the other server rows, copy(localData = ...) gives a new row with changed local state
     * and the same id.
     */
    data class BarcodeListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: BarcodeComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: BarcodeComponentViewState get() = state
    }

    data class ButtonListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: ButtonComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: ButtonComponentViewState get() = state
    }

    data class DefaultListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: DefaultComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: DefaultComponentViewState get() = state
    }

    data class DescriptionListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: DescriptionComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: DescriptionComponentViewState get() = state
    }

    /**
     * Even the empty-state row carries editors and local data: local data whose swipeEditors has
     * one entry makes hasSwipeAction true, and an empty map makes it false.
     */
    data class EmptyListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: EmptyComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: EmptyComponentViewState get() = state
    }

    data class FeedbackListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: FeedbackComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: FeedbackComponentViewState get() = state
    }

    data class HeadingListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: HeadingComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: HeadingComponentViewState get() = state
    }

    data class ImageListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: ImageComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: ImageComponentViewState get() = state
    }

    data class ImageViewerListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: ImageViewerComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: ImageViewerComponentViewState get() = state
    }

    data class InputDateListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: InputDateComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: InputDateComponentViewState get() = state
    }

    data class InputProductListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: InputProductComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: InputProductComponentViewState get() = state
    }

    data class InputRadioGroupListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: InputRadioGroupComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: InputRadioGroupComponentViewState get() = state
    }

    data class InputSwitchListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: SwitchComponentViewState.InputSwitchComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: SwitchComponentViewState.InputSwitchComponentViewState get() = state
    }

    /**
     * Carries the same InputTextComponentViewState type that MapViewModelContract uses for its
     * address search field.
     */
    data class InputTextListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: InputTextComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: InputTextComponentViewState get() = state
    }

    data class LoaderListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: LoaderComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: LoaderComponentViewState get() = state
    }

    data class MapListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: MapComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: MapComponentViewState get() = state
    }

    data class PhaseListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: PhaseComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: PhaseComponentViewState get() = state
    }

    data class ProfileHeadingListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: ProfileHeadingComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: ProfileHeadingComponentViewState get() = state
    }

    /**
     * Shares PromotionCardComponentViewState with RenderGridItem.PromotionCardGridItem; this row
     * kind has no section id and no width mode.
     */
    data class PromotionCardListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: PromotionCardComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: PromotionCardComponentViewState get() = state
    }

    data class PromptListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: PromptComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: PromptComponentViewState get() = state
    }

    data class SegmentListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: SegmentComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: SegmentComponentViewState get() = state
    }

    data class ShipmentListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: ShipmentComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: ShipmentComponentViewState get() = state
    }

    data class SignatureListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: SignatureComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: SignatureComponentViewState get() = state
    }

    data class StampCodeListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: StampCodeComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: StampCodeComponentViewState get() = state
    }

    data class TextListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: TextComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: TextComponentViewState get() = state
    }

    data class TimeframeListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: TimeframeComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: TimeframeComponentViewState get() = state
    }

    data class TripInformationListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val state: TripInformationComponentViewState,
        val filterOptions: List<String>? = null,
    ) : RenderListItem() {
        val viewState: TripInformationComponentViewState get() = state
    }

    /**
     * Differs from the other server rows: it stores the Release variant, takes onAppear after it
     * and has no filterOptions, so positional calls must follow this parameter order.
     */
    data class AppInfoListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        val release: AppInfoComponentViewState.Release,
        override val onAppear: OnAppearItemConfig,
    ) : RenderListItem() {
        /**
         * Widens release to AppInfoComponentViewState, so callers see the parent type even though
         * only a Release can be stored.
         */
        val viewState: AppInfoComponentViewState get() = release
    }

    /**
     * Carries the notification channel next to the switch state and, like AppInfoListItem, has no
     * filterOptions.
     */
    data class PushNotificationListItem(
        override val id: String,
        override val editors: List<String>?,
        override val editId: String?,
        override val localData: ItemLocalDataInterface.LocalData?,
        override val onAppear: OnAppearItemConfig,
        val channel: ElriDexNotificationChannel,
        val state: SwitchComponentViewState.PushNotificationSwitchComponentViewState,
    ) : RenderListItem() {
        val viewState: SwitchComponentViewState.PushNotificationSwitchComponentViewState get() = state
    }

    /**
     * App-built rows store the id as _id and serve it through the overriding id getter; data class
     * equality and copy work on _id, onAppearConfig and model, so copy(_id = ...) is how a new id
     * is set.
     */
    data class ActionFooterListItem(
        val _id: String,
        val onAppearConfig: OnAppearItemConfig,
        val model: ActionFooterComponentViewState,
    ) : RenderListItem() {
        override val id: String get() = _id
        /**
         * Editors, edit id and local data are fixed at null, so no row of this kind can have a
         * swipe action or an active editor.
         */
        override val editors: List<String>? get() = null
        override val editId: String? get() = null
        override val localData: ItemLocalDataInterface.LocalData? get() = null
        override val onAppear: OnAppearItemConfig get() = onAppearConfig
        /**
         * Same object as model; these getters only rename constructor properties and store nothing
         * of their own.
         */
        val viewState: ActionFooterComponentViewState get() = model
    }

    /**
     * Built for a section shown as an error, with the same null editor fields as
     * ActionFooterListItem.
     */
    data class ErrorSectionListItem(
        val _id: String,
        val onAppearConfig: OnAppearItemConfig,
        val model: SectionErrorComponentViewState,
    ) : RenderListItem() {
        override val id: String get() = _id
        override val editors: List<String>? get() = null
        override val editId: String? get() = null
        override val localData: ItemLocalDataInterface.LocalData? get() = null
        override val onAppear: OnAppearItemConfig get() = onAppearConfig
        val viewState: SectionErrorComponentViewState get() = model
    }

    /**
     * Besides the footer model it keeps the section's domain SectionStyle, which may be null, and
     * exposes it unchanged as sectionStyle.
     */
    data class FooterSectionListItem(
        val _id: String,
        val onAppearConfig: OnAppearItemConfig,
        val model: ActionSectionFooterComponentViewState,
        val style: SectionStyle?,
    ) : RenderListItem() {
        override val id: String get() = _id
        override val editors: List<String>? get() = null
        override val editId: String? get() = null
        override val localData: ItemLocalDataInterface.LocalData? get() = null
        override val onAppear: OnAppearItemConfig get() = onAppearConfig
        val viewState: ActionSectionFooterComponentViewState get() = model
        /**
         * A null style is passed through; this class supplies no fallback.
         */
        val sectionStyle: SectionStyle? get() = style
    }

    /**
     * Shaped like FooterSectionListItem, with the header model in place of the footer one.
     */
    data class HeaderSectionListItem(
        val _id: String,
        val onAppearConfig: OnAppearItemConfig,
        val model: SectionHeaderComponentViewState,
        val style: SectionStyle?,
    ) : RenderListItem() {
        override val id: String get() = _id
        override val editors: List<String>? get() = null
        override val editId: String? get() = null
        override val localData: ItemLocalDataInterface.LocalData? get() = null
        override val onAppear: OnAppearItemConfig get() = onAppearConfig
        val viewState: SectionHeaderComponentViewState get() = model
        val sectionStyle: SectionStyle? get() = style
    }

    data class PriceFooterListItem(
        val _id: String,
        val onAppearConfig: OnAppearItemConfig,
        val model: PriceFooterComponentViewState,
    ) : RenderListItem() {
        override val id: String get() = _id
        override val editors: List<String>? get() = null
        override val editId: String? get() = null
        override val localData: ItemLocalDataInterface.LocalData? get() = null
        override val onAppear: OnAppearItemConfig get() = onAppearConfig
        val viewState: PriceFooterComponentViewState get() = model
    }

    /**
     * Timeline entries take no style and no editors; their id comes only from _id.
     */
    data class TimeLineListItem(
        val _id: String,
        val onAppearConfig: OnAppearItemConfig,
        val model: TimeLineComponentViewState,
    ) : RenderListItem() {
        override val id: String get() = _id
        override val editors: List<String>? get() = null
        override val editId: String? get() = null
        override val localData: ItemLocalDataInterface.LocalData? get() = null
        override val onAppear: OnAppearItemConfig get() = onAppearConfig
        val viewState: TimeLineComponentViewState get() = model
    }
}
