/*
 * Builds a bordered default row from a default list item. The view state comes from the item's
 * data alone, and the click listener reads the item's optional action at tap time. With an action
 * id, one SimpleAction goes to the action handler; with null, the tap does nothing. The Epoxy
 * model hands the view state and listener to setData on bind and resets the binding on unbind.
 */
package nl.elridex.features.dynamicui.model

import android.view.View
import nl.elridex.features.databinding.EpoxyComponentDefaultListItemBinding
import nl.elridex.features.dynamicui.callback.SimpleAction
import nl.elridex.features.dynamicui.component.onUnbind
import nl.elridex.features.dynamicui.component.setData
import nl.elridex.features.dynamicui.controller.ModelBuilderInjector
import nl.elridex.features.dynamicui.domain.list.ListItem
import nl.elridex.features.dynamicui.domain.list.ListItemEpoxyModel
import nl.elridex.features.dynamicui.domain.list.ListItemLayoutProperties
import nl.elridex.features.dynamicui.domain.list.ListItemStyle
import nl.elridex.features.dynamicui.viewstate.ListDefaultItemViewState
import nl.elridex.features.dynamicui.viewstate.toDefaultItemViewState
import nl.elridex.services.services.dynamicui.model.ApiListItem
import nl.tpp.mobile.android.features.R

class ListDefaultItemModel(val data: ApiListItem.ApiDefaultListItem) : ListItem<ListDefaultItemModel.EpoxyModel>(data.id) {
    override val style: ListItemStyle
        get() = ListItemStyle.Bordered(0)

    override fun buildModel(injector: ModelBuilderInjector): EpoxyModel {
        return EpoxyModel(
            viewState = data.toDefaultItemViewState(),
            layoutProperties = layoutProperties,
        ).clickListener {
            // The listener is attached even when action is null, so a tap on an item without an
            // action is silently ignored.
            data.action?.let {
                injector.actionHandler.onActions(
                    actions = listOf(SimpleAction(actionId = it))
                )
            }
        }
    }

    data class EpoxyModel(
        val viewState: ListDefaultItemViewState,
        private val layoutProperties: ListItemLayoutProperties,
    ) : ListItemEpoxyModel<EpoxyComponentDefaultListItemBinding>(R.layout.epoxy_component_default_list_item, layoutProperties) {
        /**
         * Set through clickListener() right after construction; bind reads it, so it must be
         * assigned first.
         */
        private lateinit var clickListener: View.OnClickListener

        fun clickListener(listener: View.OnClickListener): EpoxyModel {
            clickListener = listener
            return this
        }

        override fun EpoxyComponentDefaultListItemBinding.bind() {
            // The qualified this@EpoxyModel selects the model's viewState rather than anything of
            // that name on the binding receiver.
            setData(viewState = this@EpoxyModel.viewState, clickListener = clickListener)
        }

        override fun unbind(view: View) {
            super.unbind(view)
            (view.getTag(R.id.epoxy_viewbinding) as? EpoxyComponentDefaultListItemBinding)?.onUnbind()
        }
    }
}
