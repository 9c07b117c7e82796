/*
 * Builds a tappable button row from a button list item. buildModel converts the nested button to a
 * StyledButtonViewState and attaches a click listener that forwards the button's action id to the
 * injector's action handler. The Epoxy model passes both to the binding's setData when bound and
 * calls onUnbind on the binding when unbound.
 */
package nl.elridex.features.dynamicui.model

import android.view.View
import nl.elridex.features.databinding.EpoxyComponentButtonListItemBinding
import nl.elridex.features.dynamicui.callback.SimpleAction
import nl.elridex.features.dynamicui.component.onUnbind
import nl.elridex.features.dynamicui.component.setData
import nl.elridex.features.dynamicui.controller.ModelBuilderInjector
import nl.elridex.features.dynamicui.domain.list.ListItem
import nl.elridex.features.dynamicui.domain.list.ListItemEpoxyModel
import nl.elridex.features.dynamicui.domain.list.ListItemLayoutProperties
import nl.elridex.features.dynamicui.domain.list.ListItemStyle
import nl.elridex.features.dynamicui.viewstate.StyledButtonViewState
import nl.elridex.features.dynamicui.viewstate.toStyledButtonViewState
import nl.elridex.services.services.dynamicui.model.ApiListItem
import nl.tpp.mobile.android.features.R

class ListButtonModel(val data: ApiListItem.ApiButtonListItem) : ListItem<ListButtonModel.EpoxyModel>(data.id) {
    override val style: ListItemStyle
        get() = ListItemStyle.Surface(padding = 16)

    override fun buildModel(injector: ModelBuilderInjector): EpoxyModel {
        return EpoxyModel(
            viewState = data.button.toStyledButtonViewState(context = injector.context),
            layoutProperties = layoutProperties
        ).clickListener {
            injector.actionHandler.onActions(
                actions = listOf(SimpleAction(actionId = data.button.action))
            )
        }
    }

    /**
     * Equality comes from viewState and layoutProperties only, so the click listener plays no part
     * in it; the base model is built with clickable = true.
     */
    data class EpoxyModel(
        val viewState: StyledButtonViewState,
        private val layoutProperties: ListItemLayoutProperties
    ) :
        ListItemEpoxyModel<EpoxyComponentButtonListItemBinding>(R.layout.epoxy_component_button_list_item, layoutProperties, clickable = true) {
        /**
         * Must be assigned through clickListener() before bind, or reading it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var clickListener: View.OnClickListener

        fun clickListener(listener: View.OnClickListener): EpoxyModel {
            clickListener = listener
            return this
        }

        override fun EpoxyComponentButtonListItemBinding.bind() {
            setData(
                viewState = viewState,
                clickListener = clickListener,
            )
        }

        /**
         * Base cleanup runs first. The binding is then read from the view tag and reset, and
         * nothing happens if the tag is absent or holds another type.
         */
        override fun unbind(view: View) {
            super.unbind(view)
            (view.getTag(R.id.epoxy_viewbinding) as? EpoxyComponentButtonListItemBinding)?.onUnbind()
        }
    }
}
