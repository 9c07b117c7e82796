/*
 * Recomputes editor-related local data across a dynamic UI view state whenever the editor state
 * changes, returning new copies instead of changing anything in place. The public entry point
 * checks for a screen editor list and a content state, then hands off to a screen-level overload.
 * That overload writes the active editors and selection count into the screen's local data and
 * walks every section. The section overload rebuilds the items of list and grid sections, asking
 * getLocalData for each item's flags and swipe editors. getLocalData reads only the item, the
 * screen's editor definitions and the EditorState, so no call depends on an earlier one and the
 * reducer keeps no state of its own.
 */
package nl.elridex.dynamicui.core.reducers

import nl.elridex.domain.model.Editor
import nl.elridex.domain.model.GridItem
import nl.elridex.domain.model.InputTextListItemLocalData
import nl.elridex.domain.model.ItemBase
import nl.elridex.domain.model.ItemLocalData
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.ScreenLocalData
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.DynamicUIViewState
import nl.elridex.dynamicui.domain.EditorState

/**
 * Holds no fields; each call works only on its arguments and returns a new value.
 */
object ItemEditorStateReducer {
    /**
     * Returns the view state with the screen's local data and every list or grid item's local data
     * rebuilt from editorState, or the original instance when there is nothing to update.
     */
    fun updateEditorState(
        originalViewState: DynamicUIViewState,
        editorState: EditorState,
    ): DynamicUIViewState {
        // Screens without an editor list are returned as they are, so neither their local data nor
        // their items' selection flags change; this runs before the state type is inspected, which
        // works because screen is readable on every view state.
        if (originalViewState.screen.editors == null) return originalViewState

        return when (originalViewState) {
            is DynamicUIViewState.Content -> {
                // The screen's own editors list is passed down so getLocalData can resolve an
                // item's editor ids to Editor definitions.
                originalViewState.copy(
                    screen = updateEditorState(originalViewState.screen, originalViewState.screen.editors, editorState),
                )
            }
            is DynamicUIViewState.FullScreenError,
            is DynamicUIViewState.FullScreenLoader,
            -> {
                // Error and loader states have nothing editable here and are returned unchanged.
                originalViewState
            }
        }
    }

    /**
     * Only component screens have sections with editable items; editors is the screen-wide list of
     * Editor definitions, while state supplies the active editors and the selected ids.
     */
    private fun updateEditorState(
        screen: Screen,
        editors: List<Editor>?,
        state: EditorState,
    ): Screen {
        return when (screen) {
            is Screen.ComponentScreen -> {
                val localData = screen.localData
                // A screen without local data gets a new ScreenLocalData whose third argument is
                // false; otherwise only the first two constructor parameters are replaced by
                // positional copy, so any later fields keep their values.
                val screenLocalData = if (localData == null) {
                    // The second argument is the selection count, for example 3 when
                    // state.selectedIds holds three ids.
                    ScreenLocalData(
                        state.activeEditors,
                        state.selectedIds.size,
                        false,
                    )
                } else {
                    localData.copy(
                        state.activeEditors,
                        state.selectedIds.size,
                    )
                }

                // Every section is rebuilt, so items that are no longer selected also lose their
                // selected flag in this same pass.
                screen.copy(
                    localData = screenLocalData,
                    sections = screen.sections.map { updateEditorState(it, editors, state) },
                )
            }
            is Screen.CardPhotoScreen,
            is Screen.CardTextScreen,
            is Screen.MapScreen,
            is Screen.UnknownScreen,
            -> {
                // These screen types have no sections handled here and are returned unchanged.
                screen
            }
        }
    }

    /**
     * List and grid sections get new item lists; every other section type is returned as it is.
     */
    private fun updateEditorState(
        section: Section,
        editors: List<Editor>?,
        state: EditorState,
    ): Section {
        return when (section) {
            is Section.ListSection -> {
                // Each item's local data is computed on its own by getLocalData, whose return type
                // is non-null, so the computed value is what each copy receives.
                section.copy(
                    // Items are matched as either list or grid items and cast back to the section's item type
                    items = section.items.map { item: ItemBase ->
                        val localData = getLocalData(item, editors, state)

                        // The branches differ only in which concrete copy function they call,
                        // which is why every known variant is listed separately.
                        when (item) {
                            is ListItem.ActionBarListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.ActionSwitchListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.AppInfoListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.BannerListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.BarcodeListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.ButtonListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.DefaultListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.DescriptionListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.EmptyListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.FeedbackListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.ImageListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.ImageViewerListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.InputProductListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.InputRadioGroupListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.InputSwitchListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.InputDateListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.InputTextListItem -> {
                                // getLocalData is declared to return ItemLocalData, so this check
                                // only passes if that value is also an InputTextListItemLocalData;
                                // otherwise the editor fields are copied into a new
                                // InputTextListItemLocalData, with inputTextItemPosition read from
                                // the item's own local data when it has one.
                                if ((localData as Any) is InputTextListItemLocalData) {
                                    item.copy(localData = localData as InputTextListItemLocalData)
                                } else {
                                    // Example: if the item's own local data has position p and the
                                    // computed data has q, the new data keeps p; an item with no
                                    // local data of its own takes q.
                                    item.copy(
                                        localData = InputTextListItemLocalData(
                                            editorIsActive = localData.editorIsActive,
                                            editorItemIsSelected = localData.editorItemIsSelected,
                                            swipeEditors = localData.swipeEditors,
                                            inputTextItemPosition = item.localData?.inputTextItemPosition
                                                ?: localData.inputTextItemPosition,
                                        ),
                                    )
                                }
                            }
                            is ListItem.HeadingListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.LoaderListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.MapListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.PhaseListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.PopularHoursListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.ProfileHeadingListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.PromotionCardListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.PromptListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.PushNotificationSwitchListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.SegmentListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.SignatureListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.ShipmentListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.StampCodeListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.TextListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.TimeframeListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.TripInformationListItem ->
                                item.copy(localData = localData ?: item.localData)
                            // The unknown variants are singletons matched by equality and are
                            // returned untouched, as is any item type the branches do not list.
                            ListItem.UnknownListItem -> item
                            is GridItem.LetterGridItem -> item.copy(localData = localData ?: item.localData)
                            is GridItem.PromotionCardGridItem -> item.copy(localData = localData ?: item.localData)
                            GridItem.UnknownGridItem -> item
                            else -> item
                        } as ListItem
                    },
                )
            }
            is Section.GridSection -> {
                // Grid sections apply the same per-item rules as list sections, except for how
                // input text items get their position.
                section.copy(
                    items = section.items.map { item: ItemBase ->
                        val localData = getLocalData(item, editors, state)

                        when (item) {
                            is ListItem.ActionBarListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.ActionSwitchListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.AppInfoListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.BannerListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.BarcodeListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.ButtonListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.DefaultListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.DescriptionListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.EmptyListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.FeedbackListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.ImageListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.ImageViewerListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.InputProductListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.InputRadioGroupListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.InputSwitchListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.InputDateListItem ->
                                item.copy(localData = localData ?: item.localData)
                            is ListItem.InputTextListItem -> {
                                // Same type check as in the list-section branch.
                                if ((localData as Any) is InputTextListItemLocalData) {
                                    item.copy(localData = localData as InputTextListItemLocalData)
                                } else {
                                    // Here the position comes only from the computed local data;
                                    // unlike the list-section branch, the item's own
                                    // inputTextItemPosition is not consulted.
                                    item.copy(
                                        localData = InputTextListItemLocalData(
                                            editorIsActive = localData.editorIsActive,
                                            editorItemIsSelected = localData.editorItemIsSelected,
                                            swipeEditors = localData.swipeEditors,
                                            inputTextItemPosition = localData.inputTextItemPosition,
                                        ),
                                    )
                                }
                            }
                            is ListItem.HeadingListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.LoaderListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.MapListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.PhaseListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.PopularHoursListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.ProfileHeadingListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.PromotionCardListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.PromptListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.PushNotificationSwitchListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.SegmentListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.SignatureListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.ShipmentListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.StampCodeListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.TextListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.TimeframeListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is ListItem.TripInformationListItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            // Unknown list items, like unknown grid items and unlisted types
                            // below, are returned without new local data.
                            ListItem.UnknownListItem ->
                                item
                            is GridItem.LetterGridItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            is GridItem.PromotionCardGridItem ->
                                item.copy(
                                    localData = localData ?: item.localData,
                                )
                            GridItem.UnknownGridItem ->
                                item
                            else ->
                                item
                        } as GridItem
                    },
                )
            }
            is Section.ErrorSection -> {
                // Error, timeline and unknown sections keep their content; no items inside them
                // are rewritten.
                section
            }
            is Section.TimeLineSection -> {
                section
            }
            is Section.UnknownSection -> {
                section
            }
        }
    }

    /**
     * Builds one item's editor flags from its editor ids, its edit id and the screen-wide editor
     * definitions; it always returns a value and passes no inputTextItemPosition, leaving that to
     * the constructor.
     */
    private fun getLocalData(
        base: ItemBase,
        editors: List<Editor>?,
        state: EditorState,
    ): ItemLocalData {
        // True when any of the item's editor ids is currently active; both a null and an empty
        // editors list give false.
        val parentHasActiveEditors = base.editors?.any { state.activeEditors.contains(it) } ?: false
        // An item is matched by its editId when it has one, otherwise by its id, so items sharing
        // an editId are selected or deselected together.
        val hasActiveEditor = state.selectedIds.contains(base.editId ?: base.id)
        val activeEditors = when {
            // Swipe editors are offered only while no editor is active and the item declares
            // editors. Each id is looked up in the screen's list, where the first match wins and
            // unknown ids or a null screen list give nothing. Editors without a swipe position are
            // dropped, and the rest are keyed by position, with a later editor replacing an
            // earlier one that has the same position. Example: ids a, b and c, where a has
            // position p, b has none and c is missing, yield a map of p to a.
            base.editors != null && state.activeEditors.isEmpty() ->
                base.editors!!.mapNotNull { id -> editors?.firstOrNull { it.id == id } }
                    .filter { it.swipePosition != null }
                    .associateBy { it.swipePosition!! }
            else ->
                emptyMap()
        }

        // swipeEditors is empty whenever any editor is active, even for items that declare
        // editors, while editorIsActive is true only for items that list one of the active
        // editors.
        return ItemLocalData(
            editorIsActive = parentHasActiveEditors,
            editorItemIsSelected = hasActiveEditor,
            swipeEditors = activeEditors,
        )
    }
}
