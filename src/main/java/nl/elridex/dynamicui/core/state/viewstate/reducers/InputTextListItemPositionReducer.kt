/*
 * Recomputes, for each InputTextListItem on a component screen, where it sits relative to the next
 * input item, and stores that as its InputTextListItemPosition. The public entry takes a
 * DynamicUIViewState and passes only Content further down. The private overloads then narrow to a
 * ComponentScreen, then to each ListSection, and finally to each item. Positions are measured
 * against one flat, ordered list of the screen's radio group, switch and text input items,
 * gathered across all list sections. Items of other types are rebuilt with their local data
 * unchanged, and other states, screens and sections are returned as they are.
 */
package nl.elridex.dynamicui.core.state.viewstate.reducers

import nl.elridex.domain.model.InputTextListItemLocalData
import nl.elridex.domain.model.InputTextListItemPosition
import nl.elridex.domain.model.ItemBase
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

/**
 * Holds no state: each call builds new data-class copies from the view state passed in, and
 * unchanged parts are shared by reference rather than mutated.
 */
internal object InputTextListItemPositionReducer {

    /**
     * Error and loader states carry no screen to walk, so they come back as the same instance;
     * only Content gets a copied screen.
     */
    fun updateInputState(
        originalViewState: DynamicUIViewState,
    ): DynamicUIViewState {
        return when (originalViewState) {
            is DynamicUIViewState.Content -> {
                val updatedScreen = updateInputState(originalViewState.screen)
                originalViewState.copy(screen = updatedScreen)
            }

            is DynamicUIViewState.FullScreenError -> {
                originalViewState
            }

            is DynamicUIViewState.FullScreenLoader -> {
                originalViewState
            }
        }
    }

    /**
     * Only ComponentScreen has sections with list items to position, so every other screen kind is
     * returned as the same instance.
     */
    private fun updateInputState(screen: Screen): Screen {
        return when (screen) {
            is Screen.CardPhotoScreen,
            is Screen.CardTextScreen,
            is Screen.MapScreen,
            Screen.UnknownScreen,
            -> {
                screen
            }

            is Screen.ComponentScreen -> {
                updateInputState(screen)
            }
        }
    }

    private fun updateInputState(screen: Screen.ComponentScreen): Screen.ComponentScreen {
        // The input list is rebuilt for each section but is the same every time, because it reads
        // screen.sections rather than the current section. It keeps section order first, then item
        // order within each section. Only radio group, switch and text items are kept, so date and
        // product inputs, headings and other items are skipped when deciding what follows a text
        // item.
        val updatedSections = screen.sections.map { section ->
            val listItems = screen.sections.filterIsInstance<Section.ListSection>()
                .map { listSection -> listSection.items.filter { it is ListItem.InputRadioGroupListItem || it is ListItem.InputSwitchListItem || it is ListItem.InputTextListItem } }
                .flatten()
            // Each section is positioned against the whole screen's input list, so the last text
            // item of one section can count as followed by an input item in a later section.
            updateInputState(section, listItems)
        }
        // Section order and count are unchanged; only the items inside list sections may get new
        // local data.
        return screen.copy(sections = updatedSections)
    }

    // Sets the InputTextListItemPosition of every InputTextListItem in a list section
    private fun updateInputState(screenSection: Section, listItems: List<ItemBase>): Section {
        return when (screenSection) {
            is Section.ErrorSection,
            is Section.GridSection,
            -> {
                screenSection
            }

            is Section.ListSection -> {
                // Each item is copied with its own localData, so only InputTextListItem entries
                // change value. A branch per subtype lets the when be used as an expression
                // without an else.
                screenSection.copy(
                    items = screenSection.items.map { listItem ->
                        when (listItem) {
                            is ListItem.ActionBarListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.ActionCardListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.ActionSwitchListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.AppInfoListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.BannerListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.BarcodeListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.ButtonListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.DefaultListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.DescriptionListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.EmptyListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.FeedbackListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.ImageListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.ImageViewerListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.InputProductListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.InputRadioGroupListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.InputSwitchListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.InputDateListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.InputTextListItem -> {
                                // Holds the item's existing fields plus the recomputed position,
                                // or a fresh local data object with only the position set if the
                                // item had none.
                                val localData = getLocalData(listItem, listItems)

                                if (localData != null) {
                                    // Only the input text item position is replaced in the item's existing local data
                                    listItem.copy(
                                        localData = localData,
                                    )
                                } else {
                                    listItem.copy(
                                        localData = InputTextListItemLocalData(
                                            editorIsActive = localData.editorIsActive,
                                            editorItemIsSelected = localData.editorItemIsSelected,
                                            swipeEditors = localData.swipeEditors,
                                            inputTextItemPosition = localData.inputTextItemPosition,
                                        ),
                                    )
                                }
                            }

                            is ListItem.HeadingListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.LoaderListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.MapListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.PhaseListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.ProfileHeadingListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.PromotionCardListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.PromptListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.PushNotificationSwitchListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.SegmentListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.SignatureListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.ShipmentListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.StampCodeListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.TextListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.TimeframeListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            is ListItem.TripInformationListItem -> listItem.copy(
                                localData = listItem.localData,
                            )

                            // UnknownListItem is matched as a single object rather than by type,
                            // and is returned as the same instance.
                            ListItem.UnknownListItem -> listItem
                        }
                    },
                )
            }

            is Section.TimeLineSection,
            Section.UnknownSection,
            -> {
                screenSection
            }
        }
    }

    /**
     * Returns a non-null InputTextListItemLocalData whose position is taken from listItems.
     */
    private fun getLocalData(
        listItem: ListItem.InputTextListItem,
        listItems: List<ItemBase>,
    ): InputTextListItemLocalData {
        // When localData exists, editorIsActive, editorItemIsSelected and swipeEditors are kept
        // and only the position is swapped. When it is null, the other fields take the
        // constructor's defaults. The position is computed only on whichever side of the elvis
        // runs.
        return listItem.localData?.copy(inputTextItemPosition = getInputTextItemPosition(listItem, listItems)) ?: InputTextListItemLocalData(
            inputTextItemPosition = getInputTextItemPosition(listItem, listItems),
        )
    }

    /**
     * Example: with inputs [text A, text B, switch C, text D], A gets
     * FollowedByAnotherInputTextListItem, B gets FollowedByDifferentItem because C is a switch,
     * and D gets LastInputItem.
     */
    private fun getInputTextItemPosition(
        listItem: ListItem.InputTextListItem,
        listItems: List<ItemBase>,
    ): InputTextListItemPosition {
        // indexOf matches by equals and returns the first match, so two equal text items would
        // both be positioned from the first one's index.
        val indexOfListItem = listItems.indexOf(listItem)
        // Being last in the screen-wide input list wins over anything that follows in the
        // section's own items, because non-input items are not in listItems.
        return if (indexOfListItem == listItems.lastIndex) {
            InputTextListItemPosition.LastInputItem
        } else if (listItems.getOrNull(indexOfListItem + 1) is ListItem.InputTextListItem) {
            InputTextListItemPosition.FollowedByAnotherInputTextListItem
        } else {
            // Reached when the next input item is a radio group or a switch.
            InputTextListItemPosition.FollowedByDifferentItem
        }
    }
}
