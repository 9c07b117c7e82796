/*
 * Marks every text input on a component screen with where it sits among the screen's inputs, and
 * returns a new view state. updateInputState is the only entry point. It passes error and loader
 * states and non-component screens through unchanged. It rebuilds each list section and writes a
 * position into the local data of each text input. Positions come from one flat list of all radio
 * group, switch and text inputs across every list section, in screen order, so section boundaries
 * and non-input items are ignored.
 */
package nl.elridex.dynamicui.core.reducers

import nl.elridex.domain.model.InputTextListItemLocalData
import nl.elridex.domain.model.InputTextListItemPosition
import nl.elridex.domain.model.ItemBase
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.DynamicUIViewState

internal object InputTextListItemPositionReducer {

    /**
     * Nothing is mutated: only a Content state holding a ComponentScreen gets a copied screen, and
     * every other state comes back as the same instance.
     */
    fun updateInputState(originalViewState: DynamicUIViewState): DynamicUIViewState =
        when (originalViewState) {
            is DynamicUIViewState.Content ->
                originalViewState.copy(
                    originalViewState.screen
                        .let {
                            when (it) {
                                is Screen.ComponentScreen -> it
                                    .updateInputState()
                                is Screen.UnknownScreen,
                                is Screen.MapScreen,
                                is Screen.CardPhotoScreen,
                                is Screen.CardTextScreen -> it
                            }
                        }
                )
            is DynamicUIViewState.FullScreenError,
            is DynamicUIViewState.FullScreenLoader -> originalViewState
        }

    private fun Screen.ComponentScreen.updateInputState(): Screen.ComponentScreen =
        copy(
            sections = this
                .sections
                .map { section ->
                    section.updateInputState(
                        // All input items of every list section on the screen, in screen order.
                        items = sections.filterIsInstance<Section.ListSection>().map { listSection ->
                            listSection.items.filter {
                                // Only these three types count as inputs. Any other item, such as
                                // a button between two text inputs, is dropped here, so those two
                                // text inputs are treated as adjacent.
                                it is ListItem.InputRadioGroupListItem ||
                                    it is ListItem.InputSwitchListItem ||
                                    it is ListItem.InputTextListItem
                            }
                        }.flatten()
                    )
                }
        )

    /**
     * Only list sections are rebuilt. The items argument is the screen-wide input list, not this
     * section's own items. This lets the last text input of one section be followed by an input at
     * the top of the next section.
     */
    private fun Section.updateInputState(items: List<ItemBase>): Section =
        when (this) {
            is Section.GridSection,
            is Section.ErrorSection,
            is Section.TimeLineSection,
            is Section.UnknownSection -> this
            is Section.ListSection ->
                copy(
                    items = this
                        .items
                        .map {
                            // Every item except a text input is returned as is. Radio group and
                            // switch inputs matter only as neighbours in the flat list.
                            when (it) {
                                is ListItem -> when (it) {
                                    is ListItem.ActionBarListItem,
                                    is ListItem.ActionSwitchListItem,
                                    is ListItem.AppInfoListItem,
                                    is ListItem.BannerListItem,
                                    is ListItem.BarcodeListItem,
                                    is ListItem.ButtonListItem,
                                    is ListItem.DefaultListItem,
                                    is ListItem.DescriptionListItem,
                                    is ListItem.EmptyListItem,
                                    is ListItem.FeedbackListItem,
                                    is ListItem.ImageListItem,
                                    is ListItem.ImageViewerListItem,
                                    is ListItem.InputProductListItem,
                                    is ListItem.InputRadioGroupListItem,
                                    is ListItem.InputSwitchListItem,
                                    is ListItem.InputDateListItem,
                                    is ListItem.HeadingListItem,
                                    is ListItem.LoaderListItem,
                                    is ListItem.MapListItem,
                                    is ListItem.PhaseListItem,
                                    is ListItem.PopularHoursListItem,
                                    is ListItem.ProfileHeadingListItem,
                                    is ListItem.PromotionCardListItem,
                                    is ListItem.PromptListItem,
                                    is ListItem.PushNotificationSwitchListItem,
                                    is ListItem.SegmentListItem,
                                    is ListItem.SignatureListItem,
                                    is ListItem.ShipmentListItem,
                                    is ListItem.StampCodeListItem,
                                    is ListItem.TextListItem,
                                    is ListItem.TimeframeListItem,
                                    is ListItem.TripInformationListItem,
                                    ListItem.UnknownListItem -> it
                                    is ListItem.InputTextListItem -> it.copy(localData = it.getLocalData(items))
                                }
                            }
                        }
                )
        }

    /**
     * When local data already exists, only its position is replaced and its other fields are kept.
     * When it is null, a new object is built with only the position given, so its other fields
     * take their constructor defaults.
     */
    private fun ListItem.InputTextListItem.getLocalData(items: List<ItemBase>): InputTextListItemLocalData =
        localData
            ?.copy(inputTextItemPosition = getInputTextItemPosition(items))
            ?: InputTextListItemLocalData(inputTextItemPosition = getInputTextItemPosition(items))

    /**
     * The position comes from this item's index in the flat input list, which indexOf finds by
     * equality. Example with inputs [text A, switch B, text C, text D]: A is followed by a switch
     * and gets FollowedByDifferentItem, C gets FollowedByAnotherInputTextListItem, and D at
     * lastIndex 3 gets LastInputItem.
     */
    private fun ListItem.InputTextListItem.getInputTextItemPosition(items: List<ItemBase>): InputTextListItemPosition =
        if (items.indexOf(this) == items.lastIndex) {
            InputTextListItemPosition.LastInputItem
        } else if (items.getOrNull(items.indexOf(this) + 1) is ListItem.InputTextListItem) {
            // Only reached when the item is not last, so the neighbour at index plus one exists in
            // the list.
            InputTextListItemPosition.FollowedByAnotherInputTextListItem
        } else {
            InputTextListItemPosition.FollowedByDifferentItem
        }
}
