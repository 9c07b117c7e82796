/*
 * Converts the API-side dynamic UI component models (default rows, description items, date, select
 * and text inputs, segments and feedback blocks) and their style and keyboard enums into domain
 * models. Optional API fields are converted with safe calls, so a missing value stays null and is
 * not replaced by a default, while required fields are converted directly. Shared pieces such as
 * actions, icons, buttons, form errors and content descriptions go through converters in other
 * mapper files. Every enum mapping is an exhaustive when with no fallback branch, and all the
 * functions are stateless.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiDefaultComponent
import nl.elridex.data.dynamicui.remote.model.ApiDescriptionItem
import nl.elridex.data.dynamicui.remote.model.ApiFeedbackComponent
import nl.elridex.data.dynamicui.remote.model.ApiFeedbackComponentStyle
import nl.elridex.data.dynamicui.remote.model.ApiImageComponentStyle
import nl.elridex.data.dynamicui.remote.model.ApiInputDateComponent
import nl.elridex.data.dynamicui.remote.model.ApiInputSelectComponent
import nl.elridex.data.dynamicui.remote.model.ApiInputTextComponent
import nl.elridex.data.dynamicui.remote.model.ApiInputTextComponentSize
import nl.elridex.data.dynamicui.remote.model.ApiInputTransform
import nl.elridex.data.dynamicui.remote.model.ApiKeyboardType
import nl.elridex.data.dynamicui.remote.model.ApiSegment
import nl.elridex.data.dynamicui.remote.model.ApiSegmentComponent
import nl.elridex.domain.model.DefaultComponent
import nl.elridex.domain.model.DescriptionItem
import nl.elridex.domain.model.FeedbackComponentStyle
import nl.elridex.domain.model.ImageComponentStyle
import nl.elridex.domain.model.InputDateComponent
import nl.elridex.domain.model.InputSelectComponent
import nl.elridex.domain.model.InputTextComponent
import nl.elridex.domain.model.InputTextComponentSize
import nl.elridex.domain.model.InputTransform
import nl.elridex.domain.model.KeyboardType
import nl.elridex.domain.model.Segment
import nl.elridex.domain.model.SegmentComponent
import nl.elridex.domain.model.SubComponent

/**
 * Every nested field except contentDescription is optional and goes through a safe call. The
 * title, subtitle and isUnread fields are copied unchanged.
 */
internal fun ApiDefaultComponent.toDefaultComponent(): DefaultComponent = DefaultComponent(
    title = title,
    subtitle = subtitle,
    action = action?.toAction(),
    asset = asset?.toAsset(),
    isUnread = isUnread,
    accessoryIcon = accessoryIcon?.toIcon(),
    accessory = accessory?.toAccessory(),
    extension = extension?.toDefaultExtension(),
    contentDescription = contentDescription.toContentDescription(),
    disclosureIndicatorMode = disclosureIndicatorMode?.toDisclosureIndicatorMode(),
    style = style?.toComponentStyle(),
)

internal fun ApiDescriptionItem.toDescriptionItem(): DescriptionItem = DescriptionItem(
    term = term,
    description = description,
)

/**
 * As with the other enum mappings here, adding an API constant without a matching branch makes
 * this when non-exhaustive and breaks compilation.
 */
internal fun ApiFeedbackComponentStyle.toFeedbackComponentStyle(): FeedbackComponentStyle {
    return when (this) {
        ApiFeedbackComponentStyle.Icons -> FeedbackComponentStyle.Icons
        ApiFeedbackComponentStyle.Buttons -> FeedbackComponentStyle.Buttons
    }
}

internal fun ApiImageComponentStyle.toImageComponentStyle(): ImageComponentStyle {
    return when (this) {
        ApiImageComponentStyle.Default -> ImageComponentStyle.Default
        ApiImageComponentStyle.FullWidth -> ImageComponentStyle.FullWidth
    }
}

/**
 * Unlike the text input, this component converts icon and contentDescription without a null check.
 * The availableDates value is passed through untouched, and size reuses the text input size
 * mapping.
 */
internal fun ApiInputDateComponent.toInputDateComponent(): InputDateComponent = InputDateComponent(
    inputId = inputId,
    value = value,
    error = error?.toFormError(),
    persistenceId = persistenceId,
    defaultValue = defaultValue,
    placeholder = placeholder,
    availableDates = availableDates,
    hint = hint,
    size = size?.toInputTextComponentSize(),
    submitAction = submitAction?.toSubmitAction(),
    icon = icon.toIcon(),
    contentDescription = contentDescription.toContentDescription(),
)

/**
 * The button is required here and converted directly, whereas the text input treats its button as
 * optional.
 */
internal fun ApiInputSelectComponent.toInputSelectComponent(): InputSelectComponent = InputSelectComponent(
    inputId = inputId,
    error = error?.toFormError(),
    value = value,
    persistenceId = persistenceId,
    defaultValue = defaultValue,
    placeholder = placeholder,
    button = button.toStyledButton(),
    contentDescription = contentDescription.toContentDescription(),
)

/**
 * The transformers field keeps the difference between a missing list (null) and an empty one, and
 * when present each entry is mapped in order. This component carries no content description.
 */
internal fun ApiInputTextComponent.toInputTextComponent(): InputTextComponent = InputTextComponent(
    inputId = inputId,
    value = value,
    error = error?.toFormError(),
    persistenceId = persistenceId,
    defaultValue = defaultValue,
    placeholder = placeholder,
    maxLength = maxLength,
    hint = hint,
    button = button?.toStyledButton(),
    transformers = transformers?.map { it.toInputTransform() },
    size = size?.toInputTextComponentSize(),
    submitAction = submitAction?.toSubmitAction(),
    keyboardType = keyboardType?.toKeyboardType(),
)

internal fun ApiInputTextComponentSize.toInputTextComponentSize(): InputTextComponentSize {
    return when (this) {
        ApiInputTextComponentSize.Compact -> InputTextComponentSize.Compact
        ApiInputTextComponentSize.Regular -> InputTextComponentSize.Regular
    }
}

/**
 * The Unknown constant is carried over as its own domain value rather than being filtered out of
 * the transformers list.
 */
internal fun ApiInputTransform.toInputTransform(): InputTransform {
    return when (this) {
        ApiInputTransform.Uppercased -> InputTransform.Uppercased
        ApiInputTransform.Unknown -> InputTransform.Unknown
    }
}

/**
 * The five constants map one to one, and because this is an expression body the when must be
 * exhaustive without an else branch.
 */
internal fun ApiKeyboardType.toKeyboardType(): KeyboardType = when (this) {
    ApiKeyboardType.Default -> KeyboardType.Default
    ApiKeyboardType.EmailAddress -> KeyboardType.EmailAddress
    ApiKeyboardType.NumberPad -> KeyboardType.NumberPad
    ApiKeyboardType.DecimalPad -> KeyboardType.DecimalPad
    ApiKeyboardType.PhonePad -> KeyboardType.PhonePad
}

internal fun ApiSegment.toSegment(): Segment = Segment(
    title = title,
    action = action?.toAction(),
    contentDescription = contentDescription.toContentDescription(),
)

/**
 * The selectedSegmentIndex is copied without checking that it falls inside segments, so an index
 * of 3 with two segments is passed on as 3.
 */
internal fun ApiSegmentComponent.toSegmentComponent(): SegmentComponent {
    return SegmentComponent(
        selectedSegmentIndex = selectedSegmentIndex,
        segments = segments.map(ApiSegment::toSegment),
    )
}

/**
 * Returns the FeedbackSubComponent case of the domain SubComponent type rather than a standalone
 * feedback class. Both buttons are required, and style is optional.
 */
internal fun ApiFeedbackComponent.toFeedbackComponent(): SubComponent.FeedbackSubComponent = SubComponent.FeedbackSubComponent(
    title = title,
    positiveButton = positiveButton.toButton(),
    negativeButton = negativeButton.toButton(),
    contentDescription = contentDescription.toContentDescription(),
    style = style?.toFeedbackComponentStyle(),
)
