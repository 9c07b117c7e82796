package nl.elridex.coreui.render.mapper

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.compose.AppInfo
import nl.elridex.coreui.extensions.toElriDexNotificationChannel
import nl.elridex.coreui.model.toListButtonViewState
import nl.elridex.coreui.model.mappers.toInputDateViewState
import nl.elridex.coreui.model.mappers.toInputTextViewState
import nl.elridex.coreui.model.viewstate.component.list.AppInfoComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toActionBarViewComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toActionCardComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toActionSwitchComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toBannerComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toBarcodeComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toDefaultComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toDescriptionComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toEmptyComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toFeedbackComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toHeadingComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toImageViewerComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toInputProductComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toInputRadioGroupComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toInputSwitchComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toListImageComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toLoaderComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toMapComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toPhaseComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toProfileHeadingComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toPromotionCardComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toPromptComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toPushNotificationSwitchComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toSegmentComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toShipmentComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toSignatureComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toStampCodeComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toTextComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toTimeframeComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.toTripInformationComponentViewState
import nl.elridex.coreui.render.RenderItem
import nl.elridex.coreui.render.RenderListItem
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.OnAppearItemConfig
import nl.elridex.domain.model.Section
import nl.elridex.domain.model.Theme
import nl.elridex.domain.usecase.debug.GetDebugBuildInfoUseCase

/**
 * Builds a list of [RenderItem]'s from a [Section.ListSection.items].
 *
 * @param section The [Section.ListSection] to build the list of [RenderItem]'s from.
 * @param appInfo The [AppInfo] to use for the [RenderListItem.AppInfoListItem].
 * @param gdbiuc The [GetDebugBuildInfoUseCase] invoked when building a [RenderListItem.AppInfoListItem].
 */
@Suppress("CyclomaticComplexMethod")

fun MutableList<RenderItem>.buildListItemsFor(
    section: Section.ListSection,
    appInfo: AppInfo,
    theme: Theme?,
    gdbiuc: GetDebugBuildInfoUseCase?,
) {
    // Items are appended to this list in section order after whatever it already holds; the list
    // is not cleared, so calling this for several sections concatenates their rows.
    section.items.forEach { item ->
        item.buildListItemFor(
            list = this@buildListItemsFor,
            appInfo = appInfo,
            theme = theme,
            gdbiuc = gdbiuc,
        )
    }
}

/**
 * The mapping is split by type into one flat when; the map, phase, prompt, segment, signature,
 * shipment, action switch, barcode, trip information, heading, profile heading and stamp code rows
 * are built without filterOptions, while the branches above them pass the item's filterOptions
 * through.
 */
@Suppress("CyclomaticComplexMethod")
private fun ListItem.buildListItemFor(
    list: MutableList<RenderItem>,
    appInfo: AppInfo,
    theme: Theme?,
    gdbiuc: GetDebugBuildInfoUseCase?,
) {
    // Each branch appends at most one element, in the order the items arrive, and invalid or
    // unknown items append nothing. The when is used as a statement, so a new ListItem subtype
    // with no branch here is not reported by the compiler; it would silently produce no row.
    when (this) {
        is ListItem.ActionCardListItem -> list.add(
            element = RenderListItem.ActionCardListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toActionCardComponentViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.PromotionCardListItem -> list.add(
            element = RenderListItem.PromotionCardListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toPromotionCardComponentViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.DefaultListItem -> {
            // Default rows are the only ones checked for content before mapping; every other known
            // type is added without validation.
            when {
                // isNullOrEmpty treats null and "" alike, so a row is dropped only when neither
                // field has text; one non-empty field is enough to render it, for example a null
                // title with subtitle "x".
                title.isNullOrEmpty() && subtitle.isNullOrEmpty() -> {
                    // Nothing is added for an invalid item, so the output list can be shorter than
                    // section.items; callers must not rely on positions matching between the two.
                    addInvalidListItem(this, list, "Both title and subtitle are null")
                }

                else -> list.add(
                    element = RenderListItem.DefaultListItem(
                        id = id,
                        editors = editors,
                        editId = editId,
                        localData = localData,
                        onAppear = onAppear,
                        state = toDefaultComponentViewState(),
                        filterOptions = filterOptions,
                    ),
                )
            }
        }

        is ListItem.AppInfoListItem -> buildAppInfoListItemFor(
            list = list,
            item = this,
            info = appInfo,
            gdbiuc = gdbiuc,
        )
        is ListItem.BannerListItem -> list.add(
            element = RenderListItem.BannerListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toBannerComponentViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.TextListItem -> buildTextListItemFor(
            list = list,
            item = this,
        )
        is ListItem.TimeframeListItem -> list.add(
            element = RenderListItem.TimeframeListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toTimeframeComponentViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.DescriptionListItem -> list.add(
            element = RenderListItem.DescriptionListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toDescriptionComponentViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.ImageListItem -> list.add(
            element = RenderListItem.ImageListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toListImageComponentViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.ButtonListItem -> list.add(
            element = RenderListItem.ButtonListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = button.toListButtonViewState(alignment = alignment),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.ActionBarListItem -> list.add(
            element = RenderListItem.ActionBarListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toActionBarViewComponentViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.EmptyListItem -> list.add(
            element = RenderListItem.EmptyListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toEmptyComponentViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.FeedbackListItem -> list.add(
            element = RenderListItem.FeedbackListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toFeedbackComponentViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.ImageViewerListItem -> list.add(
            element = RenderListItem.ImageViewerListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toImageViewerComponentViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.PushNotificationSwitchListItem -> buildPushNotificationListItemFor(
            list = list,
            item = this,
        )
        is ListItem.InputProductListItem -> list.add(
            element = RenderListItem.InputProductListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toInputProductComponentViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.InputRadioGroupListItem -> list.add(
            element = RenderListItem.InputRadioGroupListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toInputRadioGroupComponentViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.InputDateListItem -> list.add(
            element = RenderListItem.InputDateListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toInputDateViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.InputTextListItem -> list.add(
            element = RenderListItem.InputTextListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toInputTextViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.InputSwitchListItem -> list.add(
            element = RenderListItem.InputSwitchListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toInputSwitchComponentViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.LoaderListItem -> list.add(
            element = RenderListItem.LoaderListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toLoaderComponentViewState(),
                filterOptions = filterOptions,
            ),
        )
        is ListItem.MapListItem -> list.add(
            element = RenderListItem.MapListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toMapComponentViewState(),
            ),
        )
        is ListItem.PhaseListItem -> list.add(
            element = RenderListItem.PhaseListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toPhaseComponentViewState(),
            ),
        )
        is ListItem.PromptListItem -> list.add(
            element = RenderListItem.PromptListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toPromptComponentViewState(),
            ),
        )
        is ListItem.SegmentListItem -> list.add(
            element = RenderListItem.SegmentListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toSegmentComponentViewState(),
            ),
        )
        is ListItem.SignatureListItem -> list.add(
            element = RenderListItem.SignatureListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toSignatureComponentViewState(),
            ),
        )
        is ListItem.ShipmentListItem -> list.add(
            element = RenderListItem.ShipmentListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toShipmentComponentViewState(),
            ),
        )
        is ListItem.ActionSwitchListItem -> list.add(
            element = RenderListItem.ActionSwitchListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toActionSwitchComponentViewState(),
            ),
        )
        is ListItem.BarcodeListItem -> list.add(
            element = RenderListItem.BarcodeListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toBarcodeComponentViewState(),
            ),
        )
        is ListItem.TripInformationListItem -> list.add(
            element = RenderListItem.TripInformationListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toTripInformationComponentViewState(),
            ),
        )
        is ListItem.HeadingListItem -> list.add(
            element = RenderListItem.HeadingListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toHeadingComponentViewState(),
            ),
        )
        is ListItem.ProfileHeadingListItem -> list.add(
            element = RenderListItem.ProfileHeadingListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toProfileHeadingComponentViewState(
                    theme = theme,
                ),
            ),
        )
        is ListItem.StampCodeListItem -> list.add(
            element = RenderListItem.StampCodeListItem(
                id = id,
                editors = editors,
                editId = editId,
                localData = localData,
                onAppear = onAppear,
                state = toStampCodeComponentViewState(),
            ),
        )

        is ListItem.UnknownListItem -> addInvalidListItem(this, list, "[UNKNOWN-LIST-ITEM]")
    }
}

/**
 * Logs a list item that can't be rendered; nothing is added to [list].
 */
private fun addInvalidListItem(
    listItem: ListItem,
    list: MutableList<RenderItem>,
    message: String,
) = ElriDexLogger.warn(tag = listItem.TAG()) { "Encountered invalid list item of type: ${listItem::class.java.simpleName}, message: $message" }

/**
 * Adds a [ListItem.AppInfoListItem] to the list of [RenderItem]'s.
 */
private fun buildAppInfoListItemFor(
    list: MutableList<RenderItem>,
    item: ListItem.AppInfoListItem,
    info: AppInfo,
    gdbiuc: GetDebugBuildInfoUseCase?,
) {
    // The use case is invoked only when one is supplied and its result is discarded; the row is
    // built the same way whether or not it runs, and its version always comes from
    // appInfo.appVersionName, not from the use case.
    gdbiuc?.invoke()
    // This row ignores the server-sent onAppear and uses a fixed config with tracking code
    // "appInfo", no labels and false for the third flag, so every app info row reports the same
    // analytics code regardless of its id.
    list.add(
        element = RenderListItem.AppInfoListItem(
            id = item.id,
            editors = item.editors,
            editId = item.editId,
            localData = item.localData,
            release = AppInfoComponentViewState.Release(appVersionName = info.appVersionName),
            onAppear = OnAppearItemConfig(
                id = "appInfo",
                sideEffects = emptyList(),
                false,
            ),
        ),
    )
}

/**
 * Adds a [ListItem.PushNotificationSwitchListItem] to the list of [RenderItem]'s.
 */
private fun buildPushNotificationListItemFor(list: MutableList<RenderItem>, item: ListItem.PushNotificationSwitchListItem) {
    // The channel is converted before the row is built so the row carries the mapped notification
    // channel; any failure in toElriDexNotificationChannel surfaces here, before anything is added
    // to the list.
    val channel = item.channel.toElriDexNotificationChannel()
    // Like the app info row, this one replaces the item's onAppear with a fixed config, but uses
    // the item's id as the tracking code, so two switches with the same id report under the same
    // code.
    list.add(
        element = RenderListItem.PushNotificationListItem(
            id = item.id,
            editors = item.editors,
            editId = item.editId,
            localData = item.localData,
            onAppear = OnAppearItemConfig(
                id = item.id,
                sideEffects = emptyList(),
                false,
            ),
            channel = channel,
            state = item.toPushNotificationSwitchComponentViewState(),
        ),
    )
}

/**
 * Unlike the other rows built outside the main when, this one keeps the item's own onAppear and
 * passes no filterOptions.
 */
private fun buildTextListItemFor(list: MutableList<RenderItem>, item: ListItem.TextListItem) = list.add(
    element = RenderListItem.TextListItem(
        id = item.id,
        editors = item.editors,
        editId = item.editId,
        localData = item.localData,
        onAppear = item.onAppear,
        state = item.toTextComponentViewState(),
    ),
)
