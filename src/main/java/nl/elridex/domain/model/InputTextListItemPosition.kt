/*
 * Stored per item in LocalData.inputTextItemPosition; an exhaustive when must cover all three.
 */
package nl.elridex.domain.model

/**
 * Where a text input stands relative to the next item, used to pick its keyboard action.
 */
enum class InputTextListItemPosition {
    FollowedByAnotherInputTextListItem,
    FollowedByDifferentItem,
    LastInputItem,
}
