/*
 * Turns an API promotion-card list item into a list entry with a fixed background style, and
 * builds a full-span Epoxy model from it. buildModel converts the API data to a view state and
 * attaches the injector's action handler through the chained setter. bind later hands both to
 * setData on the generated binding. On unbind, the binding is recovered from the view's tag so
 * that onUnbind can run on it.
 */
package nl.elridex.features.dynamicui.model

import android.view.View
import nl.elridex.features.databinding.EpoxyComponentPromotionCardListItemBinding
import nl.elridex.features.dynamicui.callback.ActionHandler
import nl.elridex.features.dynamicui.component.onUnbind
import nl.elridex.features.dynamicui.component.setData
import nl.elridex.features.dynamicui.controller.ModelBuilderInjector
import nl.elridex.features.dynamicui.domain.list.ListItem
import nl.elridex.features.dynamicui.domain.list.ListItemEpoxyModel
import nl.elridex.features.dynamicui.domain.list.ListItemLayoutProperties
import nl.elridex.features.dynamicui.domain.list.ListItemStyle
import nl.elridex.features.dynamicui.viewstate.ListPromotionCardViewState
import nl.elridex.features.dynamicui.viewstate.toPromotionCardViewState
import nl.elridex.services.services.dynamicui.model.ApiListItem
import nl.tpp.mobile.android.features.R

internal class ListPromotionCardModel(
    private val data: ApiListItem.ApiPromotionCardListItem,
) : ListItem<ListPromotionCardModel.EpoxyModel>(id = data.id) {

    override val style: ListItemStyle
        get() = ListItemStyle.Background(12)

    override fun buildModel(injector: ModelBuilderInjector): EpoxyModel = EpoxyModel(
        viewState = data.toPromotionCardViewState(),
        layoutProperties = layoutProperties,
    ).apply {
        // This must run before bind, because actionHandler is lateinit and reading it while unset
        // throws UninitializedPropertyAccessException.
        actionHandler(injector.actionHandler)
    }

    /**
     * As a data class, equals and hashCode use only viewState and layoutProperties, so the
     * attached action handler plays no part in equality.
     */
    data class EpoxyModel(
        val viewState: ListPromotionCardViewState,
        val layoutProperties: ListItemLayoutProperties?,
    ) : ListItemEpoxyModel<EpoxyComponentPromotionCardListItemBinding>(
        layout = R.layout.epoxy_component_promotion_card_list_item,
        layoutProperties,
        fullSpan = true,
    ) {

        private lateinit var actionHandler: ActionHandler

        fun actionHandler(actionHandler: ActionHandler): EpoxyModel {
            this.actionHandler = actionHandler
            return this
        }

        override fun EpoxyComponentPromotionCardListItemBinding.bind() {
            setData(
                viewState = viewState,
                actionHandler = actionHandler,
            )
        }

        override fun unbind(view: View) {
            super.unbind(view)
            // If the tag is missing or holds another type, the safe cast yields null and onUnbind
            // is skipped.
            view.getTag(R.id.epoxy_viewbinding).let { it as? EpoxyComponentPromotionCardListItemBinding }
                ?.onUnbind()
        }
    }
}
