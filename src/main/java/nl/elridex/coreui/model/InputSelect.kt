/*
 * Builds the view state for an input-select component, and fills the current value into its
 * accessibility description.
 */
package nl.elridex.coreui.model

import nl.elridex.coreui.R
import nl.elridex.coreui.model.viewstate.component.list.InputSelectComponentViewState
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.InputSelectComponent

/**
 * Every literal "VALUE_PLACEHOLDER" is replaced, and a null value becomes empty. Example:
 * "Country: VALUE_PLACEHOLDER" with value "NL" gives "Country: NL".
 */
private fun replacePlaceHolderValueIfPresent(component: InputSelectComponent): String =
    component.contentDescription.description.replace(
        "VALUE_PLACEHOLDER",
        component.value.orEmpty(),
    )

private fun InputSelectComponent.toDomainInputSelectContentDescription(): ContentDescription = ContentDescription(
    description = replacePlaceHolderValueIfPresent(this),
)

/**
 * Only the error message is kept, and the button icon is tinted with the colorModest theme
 * attribute.
 */
fun InputSelectComponent.toInputSelectViewState(): InputSelectComponentViewState {
    return InputSelectComponentViewState(
        value = this.value,
        error = this.error?.message,
        placeholder = this.placeholder,
        button = button.toDomainButton(iconColor = R.attr.colorModest),
        contentDescription = toDomainInputSelectContentDescription(),
    )
}
