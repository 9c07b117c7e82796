/*
 * Turns an image list item into an Epoxy row with a zero-padding Surface style and no click
 * listener. buildModel ignores the injector and builds the view state from the item's data alone.
 * The model's bind passes that state to the binding's setData.
 */
package nl.elridex.features.dynamicui.model

import nl.elridex.features.databinding.EpoxyComponentImageListItemBinding
import nl.elridex.features.dynamicui.component.setData
import nl.elridex.features.dynamicui.controller.ModelBuilderInjector
import nl.elridex.features.dynamicui.domain.list.ListItem
import nl.elridex.features.dynamicui.domain.list.ListItemEpoxyModel
import nl.elridex.features.dynamicui.domain.list.ListItemLayoutProperties
import nl.elridex.features.dynamicui.domain.list.ListItemStyle
import nl.elridex.features.dynamicui.viewstate.ListImageViewState
import nl.elridex.features.dynamicui.viewstate.toImageViewState
import nl.elridex.services.services.dynamicui.model.ApiListItem
import nl.tpp.mobile.android.features.R

class ListImageModel(private val data: ApiListItem.ApiImageListItem) : ListItem<ListImageModel.EpoxyModel>(data.id) {
    override val style: ListItemStyle
        get() = ListItemStyle.Surface(padding = 0)

    override fun buildModel(injector: ModelBuilderInjector): EpoxyModel {
        return EpoxyModel(
            viewState = data.toImageViewState(),
            layoutProperties = layoutProperties,
        )
    }

    /**
     * Equality comes from viewState and layoutProperties. Unlike the button and default models,
     * this model attaches no listener and does not override unbind, so only the base model's
     * unbind runs.
     */
    data class EpoxyModel(
        val viewState: ListImageViewState,
        private val layoutProperties: ListItemLayoutProperties
    ) :
        ListItemEpoxyModel<EpoxyComponentImageListItemBinding>(R.layout.epoxy_component_image_list_item, layoutProperties, clickable = true) {

        override fun EpoxyComponentImageListItemBinding.bind() {
            setData(
                viewState = viewState,
            )
        }
    }
}
