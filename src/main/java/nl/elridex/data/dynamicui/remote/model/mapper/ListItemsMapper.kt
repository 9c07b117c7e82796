/*
 * Converts the remote dynamic-UI models, the Api-prefixed types, into the domain models used by
 * the rest of the app. Conversion starts at toListItem, which picks one per-type function by the
 * item's concrete subtype. Each of those copies the shared fields (id, editors, editId,
 * filterOptions, onAppear) and converts nested values through further mappers, several of them
 * defined lower in this file. Shipment items carry sub-components, which go through toSubComponent
 * in the same dispatch style. The functions here keep no state of their own, so the order in which
 * they are called does not matter.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiBarcodeDisplayType
import nl.elridex.data.dynamicui.remote.model.ApiComponentStyle
import nl.elridex.data.dynamicui.remote.model.ApiDescriptionTermColumnSize
import nl.elridex.data.dynamicui.remote.model.ApiDisclosureIndicatorMode
import nl.elridex.data.dynamicui.remote.model.ApiEditor
import nl.elridex.data.dynamicui.remote.model.ApiInputTransform
import nl.elridex.data.dynamicui.remote.model.ApiInterParagraphSpacingMode
import nl.elridex.data.dynamicui.remote.model.ApiListItem
import nl.elridex.data.dynamicui.remote.model.ApiMapSize
import nl.elridex.data.dynamicui.remote.model.ApiParagraph
import nl.elridex.data.dynamicui.remote.model.ApiPhaseState
import nl.elridex.data.dynamicui.remote.model.ApiPushNotificationChannel
import nl.elridex.data.dynamicui.remote.model.ApiRadioButton
import nl.elridex.data.dynamicui.remote.model.ApiSegment
import nl.elridex.data.dynamicui.remote.model.ApiSubComponent
import nl.elridex.data.dynamicui.remote.model.ApiSwipePosition
import nl.elridex.data.dynamicui.remote.model.ApiSwitchComponentStyle
import nl.elridex.data.dynamicui.remote.model.ApiTimeframe
import nl.elridex.data.dynamicui.remote.model.ApiTimeframeMarker
import nl.elridex.domain.model.BarcodeDisplayType
import nl.elridex.domain.model.ComponentStyle
import nl.elridex.domain.model.DescriptionTermColumnSize
import nl.elridex.domain.model.DisclosureIndicatorMode
import nl.elridex.domain.model.Editor
import nl.elridex.domain.model.ImageComponentStyle
import nl.elridex.domain.model.InterParagraphSpacingMode
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.MapSize
import nl.elridex.domain.model.PhaseState
import nl.elridex.domain.model.PushNotificationChannel
import nl.elridex.domain.model.SubComponent
import nl.elridex.domain.model.SwipePosition
import nl.elridex.domain.model.SwitchComponentStyle
import nl.elridex.domain.model.Timeframe
import nl.elridex.domain.model.TimeframeMarker

/**
 * Picks the converter from the item's runtime subtype. The when is an expression with no else
 * branch, so it compiles only because it covers every subtype of ApiListItem. Adding a subtype
 * makes this fail to build until a branch is added here. Unrecognised items arrive as
 * ApiUnknownListItem and still map, to UnknownListItem, so every input yields a ListItem.
 */
fun ApiListItem.toListItem(): ListItem = when (this) {
    is ApiListItem.ApiActionBarListItem -> toActionBarListItem()
    is ApiListItem.ApiActionCard -> toActionCardListItem()
    is ApiListItem.ApiActionSwitchListItem -> toActionSwitchListItem()
    is ApiListItem.ApiAppInfoListItem -> toAppInfoListItem()
    is ApiListItem.ApiBannerListItem -> toBannerListItem()
    is ApiListItem.ApiBarcodeListItem -> toBarcodeListItem()
    is ApiListItem.ApiButtonListItem -> toButtonListItem()
    is ApiListItem.ApiDefaultListItem -> toDefaultListItem()
    is ApiListItem.ApiDescriptionListItem -> toDescriptionListItem()
    is ApiListItem.ApiEmptyListItem -> toEmptyListItem()
    is ApiListItem.ApiFeedbackListItem -> toFeedbackListItem()
    is ApiListItem.ApiHeadingListItem -> toHeadingListItem()
    is ApiListItem.ApiImageListItem -> toImageListItem()
    is ApiListItem.ApiImageViewerListItem -> toImageViewerListItem()
    is ApiListItem.ApiInputDateListItem -> toInputDateListItem()
    is ApiListItem.ApiInputProductListItem -> toInputProductListItem()
    is ApiListItem.ApiInputRadioGroupListItem -> toInputRadioGroupListItem()
    is ApiListItem.ApiInputSwitchListItem -> toInputSwitchListItem()
    is ApiListItem.ApiInputTextListItem -> toInputTextListItem()
    is ApiListItem.ApiLoaderListItem -> toLoaderListItem()
    is ApiListItem.ApiMapListItem -> toMapListItem()
    is ApiListItem.ApiPhaseListItem -> toPhaseListItem()
    is ApiListItem.ApiProfileHeadingListItem -> toProfileHeadingListItem()
    is ApiListItem.ApiPromotionCardListItem -> toPromotionCardListItem()
    is ApiListItem.ApiPromptListItem -> toPromptListItem()
    is ApiListItem.ApiPushNotificationSwitchListItem -> toPushNotificationSwitchListItem()
    is ApiListItem.ApiSegmentListItem -> toSegmentListItem()
    is ApiListItem.ApiShipmentListItem -> toShipmentListItem()
    is ApiListItem.ApiSignatureListItem -> toSignatureListItem()
    is ApiListItem.ApiStampCodeListItem -> toStampCodeListItem()
    is ApiListItem.ApiTextListItem -> toTextListItem()
    is ApiListItem.ApiTimeframeListItem -> toTimeframeListItem()
    is ApiListItem.ApiTripInformationListItem -> toTripInformationListItem()
    is ApiListItem.ApiUnknownListItem -> toUnknownListItem()
}

/**
 * Reads nothing from the receiver. UnknownListItem is referenced without a constructor call, so
 * every unknown item maps to that same single value, with no id, editors or filter options.
 */
fun ApiListItem.ApiUnknownListItem.toUnknownListItem(): ListItem.UnknownListItem {
    return ListItem.UnknownListItem
}

/**
 * Most fields copy over as sent. Optional nested values use ?. so that an absent Api value stays
 * null instead of getting a default. filterOptions is the one derived field; every other item type
 * in this file copies filterOptions exactly as sent and never computes a fallback.
 */
fun ApiListItem.ApiDefaultListItem.toDefaultListItem(): ListItem.DefaultListItem {
    // For the filterOptions fallback, title "Parcel" with a null subtitle gives ["Parcel"], and
    // both null give an empty list. An explicit empty list from the server is kept empty, because
    // the elvis operator only reacts to null.
    return ListItem.DefaultListItem(
        id = id,
        editors = editors,
        editId = editId,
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
        // Without explicit filter options, filter on the title and subtitle
        filterOptions = filterOptions ?: listOf(title, subtitle).mapNotNull { it },
        onAppear = toOnAppearItemConfig(),
    )
}

/**
 * image is converted with a plain call while icon is optional and stays null when absent. No
 * search fallback is built from title here, unlike the default item.
 */
fun ApiListItem.ApiSignatureListItem.toSignatureListItem(): ListItem.SignatureListItem {
    return ListItem.SignatureListItem(
        id = id,
        editors = editors,
        editId = editId,
        title = title,
        icon = icon?.toIcon(),
        image = image.toImage(),
        contentDescription = contentDescription.toContentDescription(),
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
    )
}

/**
 * Form field values (inputId, value, persistenceId, defaultValue, hint) and the availableDates
 * list are copied as sent, with no parsing or range checks. error and submitAction become domain
 * objects only when present. icon is converted with a plain call rather than ?., as on the banner
 * and shipment items.
 */
fun ApiListItem.ApiInputDateListItem.toInputDateListItem(): ListItem.InputDateListItem {
    return ListItem.InputDateListItem(
        id = id,
        editors = editors,
        editId = editId,
        inputId = inputId,
        value = value,
        error = error?.toFormError(),
        placeholder = placeholder,
        persistenceId = persistenceId,
        defaultValue = defaultValue,
        hint = hint,
        availableDates = availableDates,
        size = size?.toInputTextComponentSize(),
        submitAction = submitAction?.toSubmitAction(),
        icon = icon.toIcon(),
        contentDescription = contentDescription.toContentDescription(),
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
    )
}

/**
 * Each radio button goes through toRadioButton in list order, so the count and order of buttons
 * carry over one to one. value is copied as sent and is not checked here against the buttons' own
 * values.
 */
fun ApiListItem.ApiInputRadioGroupListItem.toInputRadioGroupListItem(): ListItem.InputRadioGroupListItem {
    return ListItem.InputRadioGroupListItem(
        id = id,
        editors = editors,
        editId = editId,
        inputId = inputId,
        value = value,
        error = error?.toFormError(),
        radioButtons = radioButtons.map(ApiRadioButton::toRadioButton),
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
    )
}

/**
 * increaseButton and decreaseButton are converted with toStepperButton and are always set. The
 * optional accessory and delete buttons use the general toButton and stay null when absent. value
 * and maxValue are copied without clamping, so a value of 12 with a maxValue of 10 reaches the
 * domain as 12 and 10.
 */
fun ApiListItem.ApiInputProductListItem.toInputProductListItem(): ListItem.InputProductListItem {
    return ListItem.InputProductListItem(
        id = id,
        editors = editors,
        editId = editId,
        inputId = inputId,
        value = value,
        maxValue = maxValue,
        error = error?.toFormError(),
        submitAction = submitAction?.toSubmitAction(),
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        image = image?.toImage(),
        title = title,
        body = body,
        label = label,
        increaseButton = increaseButton.toStepperButton(),
        decreaseButton = decreaseButton.toStepperButton(),
        accessoryButton = accessoryButton?.toButton(),
        deleteButton = deleteButton?.toButton(),
        contentDescription = contentDescription.toContentDescription(),
    )
}

/**
 * style goes through toSwitchComponentStyle at the end of this file, which maps Switch and Check
 * by name. When the server sends no style, the domain field stays null.
 */
fun ApiListItem.ApiInputSwitchListItem.toInputSwitchListItem(): ListItem.InputSwitchListItem {
    return ListItem.InputSwitchListItem(
        id = id,
        editors = editors,
        inputId = inputId,
        value = value,
        error = error?.toFormError(),
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        title = title,
        icon = icon?.toIcon(),
        contentDescription = contentDescription.toContentDescription(),
        style = style?.toSwitchComponentStyle(),
    )
}

/**
 * transformers keeps absent and empty apart. A null list stays null, while a list is converted
 * element by element, so two Api transforms become two domain transforms in the same order. button
 * uses toStyledButton, unlike the plain toButton used for most buttons in this file. maxLength and
 * isFocused are copied as sent.
 */
fun ApiListItem.ApiInputTextListItem.toInputTextListItem(): ListItem.InputTextListItem {
    return ListItem.InputTextListItem(
        id = id,
        editors = editors,
        inputId = inputId,
        value = value,
        error = error?.toFormError(),
        editId = editId,
        placeholder = placeholder,
        persistenceId = persistenceId,
        defaultValue = defaultValue,
        hint = hint,
        maxLength = maxLength,
        button = button?.toStyledButton(),
        transformers = transformers?.map(ApiInputTransform::toInputTransform),
        size = size?.toInputTextComponentSize(),
        submitAction = submitAction?.toSubmitAction(),
        keyboardType = keyboardType?.toKeyboardType(),
        isFocused = isFocused,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
    )
}

/**
 * segments keep their order through the map, so selectedSegmentIndex still refers to the same
 * segment after conversion. The index is copied as a number and is not checked here against the
 * number of segments.
 */
fun ApiListItem.ApiSegmentListItem.toSegmentListItem(): ListItem.SegmentListItem {
    return ListItem.SegmentListItem(
        id = id,
        editors = editors,
        editId = editId,
        selectedSegmentIndex = selectedSegmentIndex,
        segments = segments.map(ApiSegment::toSegment),
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
    )
}

/**
 * Paragraphs convert one by one in order through the same toParagraph used by TextSubComponent.
 * The spacing mode is optional and maps Compact or Regular by name.
 */
fun ApiListItem.ApiTextListItem.toTextListItem(): ListItem.TextListItem {
    return ListItem.TextListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        paragraphs = paragraphs.map(ApiParagraph::toParagraph),
        interParagraphSpacingMode = interParagraphSpacingMode?.toInterParagraphSpacingMode(),
        onAppear = toOnAppearItemConfig(),
    )
}

/**
 * primaryButton is converted with a plain call and is always present on the result, while
 * secondaryButton and image are optional and stay null when absent.
 */
fun ApiListItem.ApiPromptListItem.toPromptListItem(): ListItem.PromptListItem {
    return ListItem.PromptListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        title = title,
        image = image?.toImage(),
        primaryButton = primaryButton.toButton(),
        secondaryButton = secondaryButton?.toButton(),
        contentDescription = contentDescription.toContentDescription(),
    )
}

/**
 * name, initials and email are copied as separate strings. Initials are taken from the server and
 * not derived from name here.
 */
fun ApiListItem.ApiProfileHeadingListItem.toProfileHeadingListItem(): ListItem.ProfileHeadingListItem {
    return ListItem.ProfileHeadingListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        name = name,
        initials = initials,
        email = email,
        contentDescription = contentDescription.toContentDescription(),
    )
}

/**
 * Only the fields shared by all items are copied. The item carries no content of its own from the
 * server.
 */
fun ApiListItem.ApiAppInfoListItem.toAppInfoListItem(): ListItem.AppInfoListItem {
    return ListItem.AppInfoListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
    )
}

/**
 * Apart from the shared fields, only the content description is carried over.
 */
fun ApiListItem.ApiLoaderListItem.toLoaderListItem(): ListItem.LoaderListItem {
    return ListItem.LoaderListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        contentDescription = contentDescription.toContentDescription(),
    )
}

/**
 * style falls back to ImageComponentStyle.Default when absent, so an image item always has a
 * style. By contrast, a default item with no style keeps a null style.
 */
fun ApiListItem.ApiImageListItem.toImageListItem(): ListItem.ImageListItem {
    return ListItem.ImageListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        image = image.toImage(),
        contentDescription = contentDescription.toContentDescription(),
        action = action?.toAction(),
        style = style?.toImageComponentStyle() ?: ImageComponentStyle.Default,
        onAppear = toOnAppearItemConfig(),
    )
}

/**
 * Same image and description handling as the image item, but there is no action and no style to
 * convert.
 */
fun ApiListItem.ApiImageViewerListItem.toImageViewerListItem(): ListItem.ImageViewerListItem {
    return ListItem.ImageViewerListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        image = image.toImage(),
        contentDescription = contentDescription.toContentDescription(),
        onAppear = toOnAppearItemConfig(),
    )
}

/**
 * The optional button is converted with toButton and stays null when absent. title and subtitle
 * are copied as sent.
 */
fun ApiListItem.ApiHeadingListItem.toHeadingListItem(): ListItem.HeadingListItem {
    return ListItem.HeadingListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        title = title,
        subtitle = subtitle,
        button = button?.toButton(),
        contentDescription = contentDescription.toContentDescription(),
    )
}

/**
 * Both answer buttons are converted with plain calls, so a feedback item always has a positive and
 * a negative button. The optional style uses the same toFeedbackComponentStyle as
 * FeedbackSubComponent.
 */
fun ApiListItem.ApiFeedbackListItem.toFeedbackListItem(): ListItem.FeedbackListItem {
    return ListItem.FeedbackListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        title = title,
        positiveButton = positiveButton.toButton(),
        negativeButton = negativeButton.toButton(),
        contentDescription = contentDescription.toContentDescription(),
        style = style?.toFeedbackComponentStyle(),
    )
}

/**
 * image is converted with a plain call, and description is copied as sent.
 */
fun ApiListItem.ApiEmptyListItem.toEmptyListItem(): ListItem.EmptyListItem {
    return ListItem.EmptyListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        image = image.toImage(),
        description = description,
        contentDescription = contentDescription.toContentDescription(),
    )
}

/**
 * Each of the three buttons (primary, secondary, close) is optional on its own, so any mix of them
 * may be null. icon is converted with a plain call.
 */
fun ApiListItem.ApiBannerListItem.toBannerListItem(): ListItem.BannerListItem {
    return ListItem.BannerListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        icon = icon.toIcon(),
        title = title,
        message = message,
        primaryButton = primaryButton?.toButton(),
        secondaryButton = secondaryButton?.toButton(),
        closeButton = closeButton?.toButton(),
        contentDescription = contentDescription.toContentDescription(),
    )
}

/**
 * The stamp code is converted with toStampCode, and the rest are the shared fields plus the
 * content description.
 */
fun ApiListItem.ApiStampCodeListItem.toStampCodeListItem(): ListItem.StampCodeListItem {
    return ListItem.StampCodeListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        stampCode = stampCode.toStampCode(),
        contentDescription = contentDescription.toContentDescription(),
    )
}

/**
 * channel is converted with toPushNotificationChannel, which takes a non-null receiver, so every
 * such item names a channel (Letters or Shipments). value is copied as sent. onAction and
 * offAction are converted separately and either may be null.
 */
fun ApiListItem.ApiPushNotificationSwitchListItem.toPushNotificationSwitchListItem(): ListItem.PushNotificationSwitchListItem {
    return ListItem.PushNotificationSwitchListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        channel = channel.toPushNotificationChannel(),
        value = value,
        title = title,
        onAction = onAction?.toAction(),
        offAction = offAction?.toAction(),
        icon = icon?.toIcon(),
        contentDescription = contentDescription.toContentDescription(),
    )
}

/**
 * Same switch shape as the push notification switch, without a channel. The on and off actions are
 * optional on their own.
 */
fun ApiListItem.ApiActionSwitchListItem.toActionSwitchListItem(): ListItem.ActionSwitchListItem {
    return ListItem.ActionSwitchListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        value = value,
        icon = icon?.toIcon(),
        title = title,
        onAction = onAction?.toAction(),
        offAction = offAction?.toAction(),
        contentDescription = contentDescription.toContentDescription()
    )
}

/**
 * style is converted with toComponentStyle, which is defined on a non-null receiver, so an action
 * card always carries a ComponentStyle. The default item's style can instead be null.
 * primaryButton is also required.
 */
fun ApiListItem.ApiActionCard.toActionCardListItem(): ListItem.ActionCardListItem {
    return ListItem.ActionCardListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        title = title,
        body = body,
        image = image?.toImage(),
        primaryButton = primaryButton.toButton(),
        contentDescription = contentDescription.toContentDescription(),
        style = style.toComponentStyle(),
    )
}

/**
 * Each description entry is converted in order with toDescriptionItem. termColumnSize is optional
 * and maps Fit or Fixed by name.
 */
fun ApiListItem.ApiDescriptionListItem.toDescriptionListItem(): ListItem.DescriptionListItem {
    return ListItem.DescriptionListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        descriptions = descriptions.map { it.toDescriptionItem() },
        termColumnSize = termColumnSize?.toDescriptionTermColumnSize(),
        contentDescription = contentDescription.toContentDescription(),
    )
}

/**
 * timeframe is optional, while markers is always converted as a list, each entry becoming a marker
 * that keeps only its label.
 */
fun ApiListItem.ApiTimeframeListItem.toTimeframeListItem(): ListItem.TimeframeListItem {
    return ListItem.TimeframeListItem(
        id = id,
        editors = editors,
        editId = editId,
        timeframe = timeframe?.toTimeframe(),
        markers = markers.map { it.toTimeframeMarker() },
        contentDescription = contentDescription.toContentDescription(),
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
    )
}

/**
 * The Api field barcodeType is stored under the domain name barcodeDisplayType, mapped by name to
 * Code128, EAN13 or QR. value and label are copied as sent, and the optional button stays null
 * when absent.
 */
fun ApiListItem.ApiBarcodeListItem.toBarcodeListItem(): ListItem.BarcodeListItem {
    return ListItem.BarcodeListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        contentDescription = contentDescription.toContentDescription(),
        barcodeDisplayType = barcodeType.toBarcodeDisplayType(),
        value = value,
        label = label,
        onAppear = toOnAppearItemConfig(),
        title = title,
        button = button?.toButton(),
    )
}

/**
 * A null subComponents list becomes an empty list, unlike most optional values in this file, which
 * stay null. Unknown sub-components are mapped to UnknownSubComponent rather than dropped, so
 * three Api sub-components always give three domain sub-components in the same order.
 */
fun ApiListItem.ApiShipmentListItem.toShipmentListItem(): ListItem.ShipmentListItem {
    return ListItem.ShipmentListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        title = title,
        icon = icon.toIcon(),
        description = description,
        action = action?.toAction(),
        contentDescription = contentDescription.toContentDescription(),
        subComponents = subComponents?.map { it.toSubComponent() } ?: emptyList(),
    )
}

/**
 * phaseCount and activePhaseIndex are copied as numbers with no range check against each other.
 * The optional activePhaseState maps Incomplete or Complete by name.
 */
fun ApiListItem.ApiPhaseListItem.toPhaseListItem(): ListItem.PhaseListItem {
    return ListItem.PhaseListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        message = message,
        phaseCount = phaseCount,
        activePhaseIndex = activePhaseIndex,
        activePhaseState = activePhaseState?.toPhaseState(),
        contentDescription = contentDescription.toContentDescription(),
        onAppear = toOnAppearItemConfig(),
    )
}

/**
 * The button goes through toStyledButton and alignment through toButtonAlignment, both with plain
 * calls. ButtonSubComponent uses the same pair.
 */
fun ApiListItem.ApiButtonListItem.toButtonListItem(): ListItem.ButtonListItem {
    return ListItem.ButtonListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        button = button.toStyledButton(),
        alignment = alignment.toButtonAlignment(),
        onAppear = toOnAppearItemConfig(),
    )
}

/**
 * Markers use toMapMarker, the same converter as the map item. The ETA and stops texts are copied
 * as sent.
 */
fun ApiListItem.ApiTripInformationListItem.toTripInformationListItem(): ListItem.TripInformationListItem {
    return ListItem.TripInformationListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        etaText = etaText,
        stopsText = stopsText,
        markers = markers.map { it.toMapMarker() },
        contentDescription = contentDescription.toContentDescription(),
    )
}

/**
 * Buttons are converted in order with toButton, so the bar keeps the server's button order.
 */
fun ApiListItem.ApiActionBarListItem.toActionBarListItem(): ListItem.ActionBarListItem {
    return ListItem.ActionBarListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
        buttons = buttons.map { it.toButton() },
    )
}

/**
 * Every marker is converted in order with toMapMarker. size, action and icon are optional and stay
 * null when absent.
 */
fun ApiListItem.ApiMapListItem.toMapListItem(): ListItem.MapListItem {
    return ListItem.MapListItem(
        id = id,
        editors = editors,
        editId = editId,
        filterOptions = filterOptions,
        markers = markers.map { it.toMapMarker() },
        size = size?.toMapSize(),
        action = action?.toAction(),
        contentDescription = contentDescription.toContentDescription(),
        onAppear = toOnAppearItemConfig(),
        title = title,
        icon = icon?.toIcon(),
    )
}

/**
 * Both buttons are optional here, unlike the action card, whose primaryButton is required.
 */
fun ApiListItem.ApiPromotionCardListItem.toPromotionCardListItem(): ListItem.PromotionCardListItem {
    return ListItem.PromotionCardListItem(
        id = id,
        editors = editors,
        editId = editId,
        title = title,
        image = image?.toImage(),
        body = body,
        primaryButton = primaryButton?.toButton(),
        secondaryButton = secondaryButton?.toButton(),
        contentDescription = contentDescription.toContentDescription(),
        filterOptions = filterOptions,
        onAppear = toOnAppearItemConfig(),
    )
}

/**
 * Picks a converter by the sub-component's runtime subtype. Like toListItem, the when has no else
 * branch, so a new ApiSubComponent subtype fails to build until it gets a branch. The unknown case
 * maps straight to the single UnknownSubComponent value without reading the receiver.
 */
fun ApiSubComponent.toSubComponent(): SubComponent = when (this) {
    is ApiSubComponent.ApiBarcodeSubComponent -> toBarcodeSubComponent()
    is ApiSubComponent.ApiButtonSubComponent -> toButtonSubComponent()
    is ApiSubComponent.ApiFeedbackSubComponent -> toFeedbackSubComponent()
    is ApiSubComponent.ApiMapSubComponent -> toMapSubcomponent()
    is ApiSubComponent.ApiPhaseSubComponent -> toPhaseSubComponent()
    is ApiSubComponent.ApiTextSubComponent -> toTextSubComponent()
    is ApiSubComponent.ApiTimeframeSubComponent -> toTimeframeSubComponent()
    is ApiSubComponent.ApiUnknownSubComponent -> SubComponent.UnknownSubComponent
}

/**
 * Arguments are positional, so their order must follow the parameter order of
 * BarcodeSubComponent's constructor. Where neighbouring parameters share a type, a swap would
 * still compile and silently exchange values, so changes here should be made together with the
 * constructor.
 */
fun ApiSubComponent.ApiBarcodeSubComponent.toBarcodeSubComponent(): SubComponent.BarcodeSubComponent {
    return SubComponent.BarcodeSubComponent(
        barcodeType.toBarcodeDisplayType(),
        value,
        label,
        title,
        button?.toButton(),
        contentDescription.toContentDescription(),
    )
}

/**
 * The button and alignment are converted exactly as in ButtonListItem, passed by position.
 */
fun ApiSubComponent.ApiButtonSubComponent.toButtonSubComponent(): SubComponent.ButtonSubComponent {
    return SubComponent.ButtonSubComponent(
        button.toStyledButton(),
        alignment.toButtonAlignment(),
    )
}

/**
 * Positional arguments: title, the two required buttons, the content description, then the
 * optional style.
 */
fun ApiSubComponent.ApiFeedbackSubComponent.toFeedbackSubComponent(): SubComponent.FeedbackSubComponent {
    return SubComponent.FeedbackSubComponent(
        title,
        positiveButton.toButton(),
        negativeButton.toButton(),
        contentDescription.toContentDescription(),
        style?.toFeedbackComponentStyle(),
    )
}

/**
 * Markers are converted in order. size, action and icon may be null, and the arguments follow the
 * constructor's parameter order.
 */
fun ApiSubComponent.ApiMapSubComponent.toMapSubcomponent(): SubComponent.MapSubComponent {
    return SubComponent.MapSubComponent(
        markers.map { it.toMapMarker() },
        size?.toMapSize(),
        action?.toAction(),
        title,
        icon?.toIcon(),
        contentDescription.toContentDescription(),
    )
}

/**
 * Same conversion as the phase list item, without the shared list fields. The arguments are
 * positional.
 */
fun ApiSubComponent.ApiPhaseSubComponent.toPhaseSubComponent(): SubComponent.PhaseSubComponent {
    return SubComponent.PhaseSubComponent(
        message,
        phaseCount,
        activePhaseIndex,
        activePhaseState?.toPhaseState(),
        contentDescription.toContentDescription(),
    )
}

/**
 * Paragraphs and the optional spacing mode convert as in the text list item.
 */
fun ApiSubComponent.ApiTextSubComponent.toTextSubComponent(): SubComponent.TextSubComponent {
    return SubComponent.TextSubComponent(
        paragraphs.map(ApiParagraph::toParagraph),
        interParagraphSpacingMode?.toInterParagraphSpacingMode(),
    )
}

/**
 * Same conversion as the timeframe list item, passed by position.
 */
fun ApiSubComponent.ApiTimeframeSubComponent.toTimeframeSubComponent(): SubComponent.TimeframeSubComponent {
    return SubComponent.TimeframeSubComponent(
        timeframe?.toTimeframe(),
        markers.map { it.toTimeframeMarker() },
        contentDescription.toContentDescription(),
    )
}

/**
 * image is optional. position and span are copied as sent, and nothing here checks that they fit
 * together.
 */
fun ApiTimeframe.toTimeframe(): Timeframe {
    return Timeframe(
        image?.toImage(),
        position,
        span,
    )
}

/**
 * Only the label is carried over to the domain marker.
 */
fun ApiTimeframeMarker.toTimeframeMarker(): TimeframeMarker {
    return TimeframeMarker(label)
}

/**
 * method is converted to an HTTP method by toHttpMethod, and the button with toButton.
 * swipePosition is optional and maps Left or Right by name. values is copied as sent.
 */
fun ApiEditor.toEditor(): Editor {
    return Editor(
        id,
        url,
        method.toHttpMethod(),
        button.toButton(),
        swipePosition?.toSwipePosition(),
        values,
    )
}

/**
 * Like the enum mappers below, this maps each constant to the domain constant of the same name.
 * With no else branch, adding a constant to the Api enum breaks the build until it is mapped here.
 */
fun ApiBarcodeDisplayType.toBarcodeDisplayType(): BarcodeDisplayType = when (this) {
    ApiBarcodeDisplayType.Code128 -> BarcodeDisplayType.Code128
    ApiBarcodeDisplayType.EAN13 -> BarcodeDisplayType.EAN13
    ApiBarcodeDisplayType.QR -> BarcodeDisplayType.QR
}

/**
 * Used both for the default item's optional style and for the action card's required style.
 */
fun ApiComponentStyle.toComponentStyle(): ComponentStyle = when (this) {
    ApiComponentStyle.Default -> ComponentStyle.Default
    ApiComponentStyle.BrandGreen -> ComponentStyle.BrandGreen
    ApiComponentStyle.BrandDarkBlue -> ComponentStyle.BrandDarkBlue
    ApiComponentStyle.BrandRed -> ComponentStyle.BrandRed
    ApiComponentStyle.BrandBlue -> ComponentStyle.BrandBlue
    ApiComponentStyle.BrandOrange -> ComponentStyle.BrandOrange
}

/**
 * Used only for the description item's optional term column size.
 */
fun ApiDescriptionTermColumnSize.toDescriptionTermColumnSize(): DescriptionTermColumnSize = when (this) {
    ApiDescriptionTermColumnSize.Fit -> DescriptionTermColumnSize.Fit
    ApiDescriptionTermColumnSize.Fixed -> DescriptionTermColumnSize.Fixed
}

/**
 * Used only for the default item's optional disclosure indicator mode.
 */
fun ApiDisclosureIndicatorMode.toDisclosureIndicatorMode(): DisclosureIndicatorMode = when (this) {
    ApiDisclosureIndicatorMode.Automatic -> DisclosureIndicatorMode.Automatic
    ApiDisclosureIndicatorMode.Always -> DisclosureIndicatorMode.Always
    ApiDisclosureIndicatorMode.Never -> DisclosureIndicatorMode.Never
}

/**
 * Shared by the text list item and the text sub-component.
 */
fun ApiInterParagraphSpacingMode.toInterParagraphSpacingMode(): InterParagraphSpacingMode = when (this) {
    ApiInterParagraphSpacingMode.Compact -> InterParagraphSpacingMode.Compact
    ApiInterParagraphSpacingMode.Regular -> InterParagraphSpacingMode.Regular
}

/**
 * Shared by the map list item and the map sub-component.
 */
fun ApiMapSize.toMapSize(): MapSize = when (this) {
    ApiMapSize.Regular -> MapSize.Regular
    ApiMapSize.Compact -> MapSize.Compact
}

/**
 * Shared by the phase list item and the phase sub-component.
 */
fun ApiPhaseState.toPhaseState(): PhaseState = when (this) {
    ApiPhaseState.Incomplete -> PhaseState.Incomplete
    ApiPhaseState.Complete -> PhaseState.Complete
}

/**
 * Called only for the push notification switch item, whose channel is required.
 */
fun ApiPushNotificationChannel.toPushNotificationChannel(): PushNotificationChannel = when (this) {
    ApiPushNotificationChannel.Letters -> PushNotificationChannel.Letters
    ApiPushNotificationChannel.Shipments -> PushNotificationChannel.Shipments
}

/**
 * Used by toEditor for the editor's optional swipe position.
 */
fun ApiSwipePosition.toSwipePosition(): SwipePosition = when (this) {
    ApiSwipePosition.Left -> SwipePosition.Left
    ApiSwipePosition.Right -> SwipePosition.Right
}

/**
 * Used only for the input switch item's optional style.
 */
fun ApiSwitchComponentStyle.toSwitchComponentStyle(): SwitchComponentStyle = when (this) {
    ApiSwitchComponentStyle.Switch -> SwitchComponentStyle.Switch
    ApiSwitchComponentStyle.Check -> SwitchComponentStyle.Check
}
