/*
 * Represents a section divider as a list entry that carries only an id and layout properties, with
 * a fixed background style. Its Epoxy model inflates the divider layout and binds nothing, so two
 * models are equal exactly when their layoutProperties are equal.
 */
package nl.elridex.features.dynamicui.model

import nl.elridex.features.databinding.EpoxyComponentSectionDividerListItemBinding
import nl.elridex.features.dynamicui.controller.ModelBuilderInjector
import nl.elridex.features.dynamicui.domain.list.ListItem
import nl.elridex.features.dynamicui.domain.list.ListItemEpoxyModel
import nl.elridex.features.dynamicui.domain.list.ListItemLayoutProperties
import nl.elridex.features.dynamicui.domain.list.ListItemStyle
import nl.tpp.mobile.android.features.R

internal class ListSectionDivider(
    id: String,
) : ListItem<ListSectionDivider.EpoxyModel>(id = id) {

    override val style: ListItemStyle
        get() = ListItemStyle.Background(0)

    /**
     * The injector is not used here, because the divider needs no handlers and no view state.
     */
    override fun buildModel(injector: ModelBuilderInjector): EpoxyModel = EpoxyModel(
        layoutProperties = layoutProperties,
    )

    data class EpoxyModel(
        val layoutProperties: ListItemLayoutProperties?,
    ) : ListItemEpoxyModel<EpoxyComponentSectionDividerListItemBinding>(
        layout = R.layout.epoxy_component_section_divider_list_item,
        layoutProperties,
    ) {

        override fun EpoxyComponentSectionDividerListItemBinding.bind() {
            // No data to bind to
        }
    }
}
