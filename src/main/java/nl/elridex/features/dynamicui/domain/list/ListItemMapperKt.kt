/*
 * Turns a parsed screen into the flat, ordered list of items the UI renders. For component and tab
 * screens, each section adds its optional header, then its mapped items, then a divider unless it
 * is the last section. Footer buttons are appended after all sections. Types the app does not
 * support are logged as warnings and skipped rather than failing the whole screen. Dividers are
 * added here without condition; the stitcher later decides which of them remain.
 */
@file:JvmName("ListItemMapperKt")

package nl.elridex.features.dynamicui.domain.list

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import nl.elridex.features.dynamicui.model.FooterButtonModel
import nl.elridex.features.dynamicui.model.ListAppInfoModel
import nl.elridex.features.dynamicui.model.ListButtonModel
import nl.elridex.features.dynamicui.model.ListDefaultItemModel
import nl.elridex.features.dynamicui.model.ListImageModel
import nl.elridex.features.dynamicui.model.ListPromotionCardModel
import nl.elridex.features.dynamicui.model.ListSectionDivider
import nl.elridex.features.dynamicui.model.ListSectionHeaderModel
import nl.elridex.features.dynamicui.model.ListTextModel
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger
import nl.elridex.services.services.dynamicui.model.ApiFooter
import nl.elridex.services.services.dynamicui.model.ApiListItem
import nl.elridex.services.services.dynamicui.model.ApiScreen
import nl.elridex.services.services.dynamicui.model.ApiSection

internal fun ApiScreen.toListItems(context: Context): List<ListItem<EpoxyModel<View>>> {
    val items = mutableListOf<ListItem<EpoxyModel<View>>>()

    when (this) {
        is ApiScreen.ApiComponentScreen -> {
            buildItemsFor(items, context, sections)
        }

        is ApiScreen.ApiTabScreen -> {
            buildItemsFor(items, context, sections)
        }

        is ApiScreen.ApiUnknownScreen -> ElriDexLogger.warn(
            TAG(),
            message = {
                "Unable to parse unknown screen type: ${this.javaClass}, because the app does not seem to support it."
            },
        )
    }

    // The footer is appended whatever the screen type, so an unknown screen that has a footer
    // still yields its buttons.
    buildItemsFor(items, footer)

    // Returns a read-only copy, so callers cannot keep adding to the builder list.
    return items.toList()
}

internal fun buildItemsFor(items: MutableList<ListItem<EpoxyModel<View>>>, context: Context, sections: List<ApiSection>) {
    // The header is added even for an unknown section, and the divider check only looks at the
    // index, so an unknown section in the middle still produces a divider.
    sections.forEachIndexed { index, section ->
        section.header?.let { header ->
            items.add(ListSectionHeaderModel(header))
        }

        when (section) {
            is ApiSection.ApiListSection -> {
                section.items.forEach { listItem ->
                    buildItemFor(items, context, listItem)
                }
            }

            is ApiSection.ApiUnknownSection -> {
                ElriDexLogger.warn(
                    items.TAG(),
                    message = {
                        "Unable to parse unknown section type: ${section.javaClass}, with ID: ${section.id} because the app does not seem to support it."
                    },
                )
            }
        }

        // Don't add a divider after the last section
        if (index != sections.lastIndex) {
            // Ids come from the section position, e.g. index 0 gives SectionSpacer-Index-0, so
            // they are unique within a screen and repeat the same way when the same screen is
            // built again.
            items.add(ListSectionDivider("SectionSpacer-Index-$index"))
        }
    }
}

internal fun buildItemsFor(items: MutableList<ListItem<EpoxyModel<View>>>, footer: ApiFooter?) {
    when (footer) {
        is ApiFooter.ApiFooterAction -> {
            // Each footer button gets an id from its position, e.g. the second button becomes
            // FooterButton-Index-1; no divider separates the footer from the last section.
            footer.buttons.forEachIndexed { index, button ->
                items.add(FooterButtonModel("FooterButton-Index-$index", button))
            }
        }

        is ApiFooter.ApiUnknownFooter -> {
            ElriDexLogger.warn(
                items.TAG(),
                message = {
                    "Not able to render footer because the app does not seem to support it."
                },
            )
        }

        // A screen without a footer simply adds no footer items.
        null -> {
            // No-op
        }
    }
}

@Suppress("CyclomaticComplexMethod")
internal fun buildItemFor(items: MutableList<ListItem<EpoxyModel<View>>>, context: Context, listItem: ApiListItem) {
    // Each supported type adds exactly one model, except text items, which add one model per
    // paragraph, so a text item with no paragraphs adds nothing.
    when (listItem) {
        is ApiListItem.ApiAppInfoListItem -> items.add(ListAppInfoModel(listItem))
        is ApiListItem.ApiButtonListItem -> items.add(ListButtonModel(listItem))
        is ApiListItem.ApiDefaultListItem -> items.add(ListDefaultItemModel(listItem))
        is ApiListItem.ApiImageListItem -> items.add(ListImageModel(listItem))
        is ApiListItem.ApiPromotionCardListItem -> items.add(ListPromotionCardModel(listItem))
        is ApiListItem.ApiTextListItem -> listItem.paragraphs.forEach { text -> items.add(ListTextModel(context, text, listItem)) }
        is ApiListItem.ApiUnknownListItem -> ElriDexLogger.warn(
            items.TAG(),
            message = {
                "Not able to render component with ID ${listItem.id} because the app does not seem to support it."
            },
        )
    }
}
