/*
 * Represents one paragraph of an API text list item as a full-span list entry with a fixed surface
 * style. The paragraph is turned into a view state with the held Context when the model is built,
 * and bind passes that view state to setData. No handlers or unbind cleanup are involved.
 */
package nl.elridex.features.dynamicui.model

import android.content.Context
import nl.elridex.features.databinding.EpoxyComponentTextListItemBinding
import nl.elridex.features.dynamicui.component.setData
import nl.elridex.features.dynamicui.controller.ModelBuilderInjector
import nl.elridex.features.dynamicui.domain.list.ListItem
import nl.elridex.features.dynamicui.domain.list.ListItemEpoxyModel
import nl.elridex.features.dynamicui.domain.list.ListItemLayoutProperties
import nl.elridex.features.dynamicui.domain.list.ListItemStyle
import nl.elridex.features.dynamicui.viewstate.ListTextViewState
import nl.elridex.features.dynamicui.viewstate.toTextViewState
import nl.elridex.services.services.dynamicui.model.ApiListItem
import nl.elridex.services.services.dynamicui.model.ApiParagraph
import nl.tpp.mobile.android.features.R

internal class ListTextModel(
    private val context: Context,
    val paragraph: ApiParagraph,
    data: ApiListItem.ApiTextListItem,
) : ListItem<ListTextModel.EpoxyModel>(id = data.id + paragraph.text.hashCode().toString()) {

    override val style: ListItemStyle
        get() = ListItemStyle.Surface(16)

    override fun buildModel(injector: ModelBuilderInjector): EpoxyModel = EpoxyModel(
        viewState = paragraph.toTextViewState(context),
        layoutProperties = layoutProperties,
    )

    data class EpoxyModel(
        val viewState: ListTextViewState,
        val layoutProperties: ListItemLayoutProperties?,
    ) : ListItemEpoxyModel<EpoxyComponentTextListItemBinding>(
        layout = R.layout.epoxy_component_text_list_item,
        layoutProperties,
        fullSpan = true,
    ) {

        override fun EpoxyComponentTextListItemBinding.bind() {
            setData(
                viewState = viewState,
            )
        }
    }
}
