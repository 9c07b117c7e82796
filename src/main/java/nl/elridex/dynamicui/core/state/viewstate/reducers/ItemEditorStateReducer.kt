/*
 * Applies the current editor state to an already-built view state by rebuilding it with updated
 * local data, leaving the original value untouched. The public entry point works only on content
 * states whose screen declares editors. It then goes down through component screens, their
 * sections and each grid or list item, replacing each item's local data with flags and swipe
 * editors computed by the private item extension. Screen-level local data also gets the active
 * editor list and the number of selected items, so the screen and its items read the same editor
 * state.
 */
package nl.elridex.dynamicui.core.state.viewstate.reducers

import nl.elridex.domain.model.Editor
import nl.elridex.domain.model.GridItem
import nl.elridex.domain.model.InputTextListItemLocalData
import nl.elridex.domain.model.ItemBase
import nl.elridex.domain.model.ItemLocalData
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.ScreenLocalData
import nl.elridex.domain.model.Section
import nl.elridex.dynamicui.core.state.editorstate.EditorState
import nl.elridex.dynamicui.core.state.viewstate.DynamicUIViewState

/**
 * Stateless, so any caller can use it from any place; every function returns new copies made with
 * `copy` and never changes its input.
 */
internal object ItemEditorStateReducer {
    /**
     * Returns the original view state, unchanged, when the screen has no editor list or the state
     * is an error or loader; only `Content` gets a rebuilt screen.
     */
    fun updateEditorState(originalViewState: DynamicUIViewState, editorState: EditorState): DynamicUIViewState {
        return originalViewState.run {
            // A null editor list on the screen means editing is not set up, so nothing below is
            // touched and no local data is created.
            if (screen.editors != null) {
                when (this) {
                    is DynamicUIViewState.Content -> {
                        // `screen.editors` is passed along so that item-level editor ids can later
                        // be resolved to full `Editor` objects with their swipe positions.
                        copy(
                            screen = updateEditorState(
                                screen = screen,
                                editors = screen.editors,
                                state = editorState,
                            ),
                        )
                    }
                    is DynamicUIViewState.FullScreenError,
                    is DynamicUIViewState.FullScreenLoader,
                    -> {
                        // Error and loader states have no item tree to update, so they are
                        // returned as they are.
                        this
                    }
                }
            } else {
                // Returned as is, so a screen with a null editor list never gets screen-level
                // local data from this reducer.
                this
            }
        }
    }

    /**
     * Only component screens hold sections of items that take editor data; map, card and unknown
     * screens come back unchanged.
     */
    private fun updateEditorState(
        screen: Screen,
        editors: List<Editor>?,
        state: EditorState,
    ): Screen {
        // The `when` has no `else` branch, so adding a new screen subtype makes this stop
        // compiling until it is handled here.
        return when (screen) {
            is Screen.ComponentScreen -> updateEditorState(screen, editors, state)
            is Screen.UnknownScreen,
            is Screen.MapScreen,
            is Screen.CardTextScreen,
            is Screen.CardPhotoScreen,
            -> screen
        }
    }

    /**
     * Updates screen-level local data first and then each section, and both use the same `state`
     * snapshot.
     */
    private fun updateEditorState(
        screen: Screen.ComponentScreen,
        editors: List<Editor>?,
        state: EditorState,
    ): Screen.ComponentScreen {
        // With no earlier local data, a new `ScreenLocalData` is built and its third positional
        // argument is set to `false`; otherwise only the two editor fields are replaced and the
        // other fields are kept. For example, three selected ids give an
        // `activeEditorsSelectedItemCount` of 3.
        return screen.copy(
            localData = screen.localData?.copy(
                activeEditors = state.activeEditors,
                activeEditorsSelectedItemCount = state.selectedIds.size,
            ) ?: ScreenLocalData(
                activeEditors = state.activeEditors,
                activeEditorsSelectedItemCount = state.selectedIds.size,
                false,
            ),
            sections = screen.sections.map { section ->
                updateEditorState(
                    section = section,
                    editors = editors,
                    state = state,
                )
            },
        )
    }

    /**
     * Only grid and list sections carry items; error, timeline and unknown sections are returned
     * unchanged.
     */
    private fun updateEditorState(
        section: Section,
        editors: List<Editor>?,
        state: EditorState,
    ): Section {
        // Section order and item order are kept, because each list is mapped one to one.
        return when (section) {
            is Section.ErrorSection,
            is Section.TimeLineSection,
            is Section.UnknownSection,
            -> section

            is Section.GridSection -> section.copy(
                items = section.items.map { item ->
                    val editorData = item.getLocalData(
                        editors = editors,
                        state = state,
                    )
                    // The editor data is computed before the type check, so it is built even for
                    // the unknown grid item, which then ignores it.
                    when (item) {
                        is GridItem.LetterGridItem -> {
                            // `getLocalData` returns a non-null `ItemLocalData`, so the item's
                            // local data becomes the newly computed editor data.
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }

                        is GridItem.PromotionCardGridItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }

                        // The unknown item is a singleton with nothing to copy, so it is returned
                        // as it is.
                        GridItem.UnknownGridItem -> {
                            item
                        }
                    }
                },
            )

            is Section.ListSection -> section.copy(
                items = section.items.map { item ->
                    val editorData = item.getLocalData(
                        editors = editors,
                        state = state,
                    )
                    // Every list item type except text input and unknown takes the computed editor
                    // data in the same way as grid items.
                    when (item) {
                        is ListItem.ActionBarListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.ActionCardListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.ActionSwitchListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.AppInfoListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.BannerListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.BarcodeListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.ButtonListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.DefaultListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.DescriptionListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.EmptyListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.FeedbackListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.ImageListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.ImageViewerListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.InputProductListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.InputRadioGroupListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.InputSwitchListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.InputDateListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.InputTextListItem -> {
                            // Text input items need their own local data type, so the editor
                            // fields are copied into a new `InputTextListItemLocalData`. A
                            // position already stored in the item's current local data is kept;
                            // the computed position is used only when the old data is of another
                            // type or its position is null.
                            item.copy(
                                localData = InputTextListItemLocalData(
                                    editorIsActive = editorData.editorIsActive,
                                    editorItemIsSelected = editorData.editorItemIsSelected,
                                    swipeEditors = editorData.swipeEditors,
                                    inputTextItemPosition = (item.localData as? InputTextListItemLocalData)
                                        ?.inputTextItemPosition ?: editorData.inputTextItemPosition,
                                ),
                            )
                        }
                        is ListItem.HeadingListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.LoaderListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.MapListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.PhaseListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.ProfileHeadingListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.PromotionCardListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.PromptListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.PushNotificationSwitchListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.SegmentListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.SignatureListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.ShipmentListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.StampCodeListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.TextListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.TimeframeListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        is ListItem.TripInformationListItem -> {
                            item.copy(
                                localData = editorData ?: item.localData,
                            )
                        }
                        // As with grid items, the unknown list item is returned unchanged and its
                        // computed editor data is dropped.
                        ListItem.UnknownListItem -> {
                            item
                        }
                    }
                },
            )
        }
    }

    /**
     * The receiver's `editors` holds editor ids. The `editors` parameter holds the screen's full
     * `Editor` objects, and inside the body the name is later shadowed by the result map.
     */
    private fun ItemBase.getLocalData(
        editors: List<Editor>?,
        state: EditorState,
    ): ItemLocalData {
        // True only when the item lists at least one editor id that is also in the active editors;
        // an item with a null or empty list is never marked as being edited.
        val isEditable = !this.editors.isNullOrEmpty() &&
            this.editors?.any { editor -> state.activeEditors.contains(editor) } == true
        // Selection is looked up by `editId` when it is set, or else by the item's `id`.
        val isEditorActive = state.selectedIds.contains(this.editId ?: id)
        // Swipe editors are only offered while no editor is active
        val activeEditors = if (this.editors.isNullOrEmpty() || state.activeEditors.isNotEmpty()) {
            null
        } else {
            // Turns the item's editor ids into screen `Editor` objects, matched by `id`. Ids with
            // no matching editor, or a null screen list, are dropped without error.
            this.editors?.mapNotNull { editorId ->
                editors?.firstOrNull { editor ->
                    editor.id == editorId
                }
            }
        }

        // Keys each editor by its swipe position and leaves out editors without one. If two
        // editors share a position, `toMap` keeps the last. For example, with no active editors,
        // item ids `a` and `b`, `a` at position P and `b` with no position, the result is `{P ->
        // a}`; once any editor is active, the map is empty.
        val editors = activeEditors
            ?.filter { editor ->
                editor.swipePosition != null
            }
            ?.map { editor ->
                editor.swipePosition!! to editor
            }
            ?.toMap()
            ?: emptyMap()

        // Maps `isEditable` to `editorIsActive` and selection to `editorItemIsSelected`; this
        // object replaces the item's previous local data in the callers above.
        return ItemLocalData(
            editorIsActive = isEditable,
            editorItemIsSelected = isEditorActive,
            swipeEditors = editors,
        )
    }
}
