/*
 * Maps an app-info API item to an Epoxy model for the list. buildModel converts the data to a view
 * state using the injector's context and preference service, then hands the action handler,
 * context and preference service to the model through chained setters. At bind time those values
 * go to the binding's setData. On unbind, the binding is recovered from the view tag and receives
 * onUnbind with the same view state.
 */
package nl.elridex.features.dynamicui.model

import android.content.Context
import android.view.View
import nl.elridex.features.databinding.EpoxyComponentAppInfoListItemBinding
import nl.elridex.features.dynamicui.callback.ActionHandler
import nl.elridex.features.dynamicui.component.onUnbind
import nl.elridex.features.dynamicui.component.setData
import nl.elridex.features.dynamicui.controller.ModelBuilderInjector
import nl.elridex.features.dynamicui.domain.list.ListItem
import nl.elridex.features.dynamicui.domain.list.ListItemEpoxyModel
import nl.elridex.features.dynamicui.domain.list.ListItemLayoutProperties
import nl.elridex.features.dynamicui.domain.list.ListItemStyle
import nl.elridex.features.dynamicui.viewstate.ListAppInfoViewState
import nl.elridex.features.dynamicui.viewstate.toAppInfoViewState
import nl.elridex.services.services.dynamicui.model.ApiListItem
import nl.elridex.services.services.preferences.PreferenceService
import nl.tpp.mobile.android.features.R

class ListAppInfoModel(private val data: ApiListItem.ApiAppInfoListItem) : ListItem<ListAppInfoModel.EpoxyModel>(data.id) {
    override val style: ListItemStyle
        get() = ListItemStyle.Background(padding = 24)

    override fun buildModel(injector: ModelBuilderInjector): EpoxyModel {
        return EpoxyModel(
            viewState = data.toAppInfoViewState(
                context = injector.context,
                preferenceService = injector.preferenceService,
            ),
            layoutProperties = layoutProperties,
        )
            .actionHandler(injector.actionHandler)
            .context(injector.context)
            .preferenceService(injector.preferenceService)
    }

    /**
     * Only viewState and layoutProperties are data-class properties, so equals and hashCode ignore
     * the three injected dependencies.
     */
    data class EpoxyModel(
        val viewState: ListAppInfoViewState,
        private val layoutProperties: ListItemLayoutProperties
    ) :
        ListItemEpoxyModel<EpoxyComponentAppInfoListItemBinding>(R.layout.epoxy_component_app_info_list_item, layoutProperties) {
        /**
         * These lateinit fields must be set through the setters before bind runs; reading one that
         * is unset throws UninitializedPropertyAccessException.
         */
        private lateinit var actionHandler: ActionHandler
        private lateinit var context: Context
        private lateinit var preferenceService: PreferenceService

        /**
         * Returns this so the setters can be chained after the constructor, as buildModel does.
         */
        fun actionHandler(actionHandler: ActionHandler): EpoxyModel {
            this.actionHandler = actionHandler
            return this
        }

        fun context(context: Context): EpoxyModel {
            this.context = context
            return this
        }

        fun preferenceService(preferenceService: PreferenceService): EpoxyModel {
            this.preferenceService = preferenceService
            return this
        }

        override fun EpoxyComponentAppInfoListItemBinding.bind() {
            setData(
                viewState = viewState,
                context = context,
                actionHandler = actionHandler,
                preferenceService = preferenceService,
            )
        }

        /**
         * The safe cast skips onUnbind when the view has no binding of this type under the
         * epoxy_viewbinding tag.
         */
        override fun unbind(view: View) {
            super.unbind(view)
            (view.getTag(R.id.epoxy_viewbinding) as? EpoxyComponentAppInfoListItemBinding)?.onUnbind(viewState)
        }
    }
}
