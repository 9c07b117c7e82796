/*
 * Wraps an API section header as a list entry whose Epoxy model shows the header's view state and
 * reacts to clicks. buildModel converts the data to a view state and attaches a click listener
 * that forwards the header button's action to the injector's action handler. bind passes both to
 * setData, and unbind recovers the binding from the view tag for cleanup.
 */
package nl.elridex.features.dynamicui.model

import android.view.View
import nl.elridex.features.databinding.EpoxySectionHeaderBinding
import nl.elridex.features.dynamicui.callback.SimpleAction
import nl.elridex.features.dynamicui.component.onUnbind
import nl.elridex.features.dynamicui.component.setData
import nl.elridex.features.dynamicui.controller.ModelBuilderInjector
import nl.elridex.features.dynamicui.domain.list.ListItem
import nl.elridex.features.dynamicui.domain.list.ListItemEpoxyModel
import nl.elridex.features.dynamicui.domain.list.ListItemLayoutProperties
import nl.elridex.features.dynamicui.domain.list.ListItemStyle
import nl.elridex.features.dynamicui.viewstate.ListSectionHeaderViewState
import nl.elridex.features.dynamicui.viewstate.toSectionHeaderViewState
import nl.elridex.services.services.dynamicui.model.ApiSectionHeader
import nl.tpp.mobile.android.features.R

internal class ListSectionHeaderModel(
    val data: ApiSectionHeader,
) : ListItem<ListSectionHeaderModel.EpoxyModel>(id = data.id) {

    override val style: ListItemStyle
        get() = ListItemStyle.Background(0)

    override fun buildModel(injector: ModelBuilderInjector): EpoxyModel = EpoxyModel(
        viewState = data.toSectionHeaderViewState(),
        layoutProperties = layoutProperties,
    ).apply {
        // The clicked view is ignored. If the header has no button, or the button has no action,
        // the click does nothing; otherwise the single action is wrapped in SimpleAction and sent
        // as a one-element list.
        clickListener { _ ->
            data.button?.action?.let {
                injector.actionHandler.onActions(listOf(SimpleAction(it)))
            }
        }
    }

    data class EpoxyModel(
        val viewState: ListSectionHeaderViewState,
        val layoutProperties: ListItemLayoutProperties?,
    ) : ListItemEpoxyModel<EpoxySectionHeaderBinding>(
        layout = R.layout.epoxy_section_header,
        layoutProperties,
    ) {

        /**
         * This is set through the chained setter before bind reads it, and reading it while unset
         * throws. It is not a constructor property, so it is left out of the data class's
         * equality.
         */
        private lateinit var clickListener: View.OnClickListener
        fun clickListener(listener: View.OnClickListener): EpoxyModel {
            clickListener = listener
            return this
        }

        override fun EpoxySectionHeaderBinding.bind() {
            setData(viewState = viewState, clickListener = clickListener)
        }

        override fun unbind(view: View) {
            super.unbind(view)
            // If the tag is missing or belongs to another binding type, the safe cast yields null
            // and onUnbind is skipped.
            view.getTag(R.id.epoxy_viewbinding).let { it as? EpoxySectionHeaderBinding }
                ?.onUnbind()
        }
    }
}
