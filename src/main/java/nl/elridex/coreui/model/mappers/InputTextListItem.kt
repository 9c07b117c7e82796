/*
 * Maps a text input list item to the same InputTextComponentViewState as the standalone component.
 * Unlike that mapper, it takes the keyboard type and focus from the item and derives the IME
 * action from the item's position among the list's inputs.
 */
package nl.elridex.coreui.model.mappers

import androidx.compose.ui.text.input.ImeAction
import nl.elridex.coreui.R
import nl.elridex.coreui.model.toDomainButton
import nl.elridex.coreui.model.viewstate.component.list.InputTextComponentViewState
import nl.elridex.domain.model.InputTextComponentSize
import nl.elridex.domain.model.InputTextListItemPosition
import nl.elridex.domain.model.ListItem

/**
 * With no localData or no recorded position, imeAction stays null.
 */
internal fun ListItem.InputTextListItem.toInputTextViewState() = InputTextComponentViewState(
    inputId = inputId,
    value = value,
    transformers = transformers,
    placeholder = placeholder,
    error = error?.message,
    maxLength = maxLength,
    hint = hint,
    button = button?.toDomainButton(iconColor = R.attr.colorPrimaryPersistent),
    imeAction = localData?.inputTextItemPosition?.toKeyboardImeAction(),
    size = size ?: InputTextComponentSize.Regular,
    submitAction = submitAction,
    keyboardType = keyboardType.toKeyboardType(),
    isFocused = isFocused,
)

/**
 * A field followed by another text input gets Next, the last input gets Go, and one followed by a
 * different kind of item gets Done.
 */
private fun InputTextListItemPosition.toKeyboardImeAction(): ImeAction {
    return when (this) {
        InputTextListItemPosition.FollowedByAnotherInputTextListItem -> ImeAction.Next
        InputTextListItemPosition.LastInputItem -> ImeAction.Go
        InputTextListItemPosition.FollowedByDifferentItem -> ImeAction.Done
    }
}
