/*
 * Turns a typed list of items into Epoxy models, passing every item the same injector, which is
 * built once from the constructor's dependencies.
 */
package nl.elridex.features.dynamicui.controller

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import nl.elridex.features.dynamicui.callback.ActionHandler
import nl.elridex.features.dynamicui.domain.list.ListItem
import nl.elridex.services.services.preferences.PreferenceService

class SectionsListController(
    context: Context,
    actionHandler: ActionHandler,
    preferenceService: PreferenceService,
) : TypedEpoxyController<List<ListItem<out EpoxyModel<View>>>>() {

    /**
     * Created once per controller, so every rebuild hands the same instance to each item.
     */
    val injector = ModelBuilderInjector(context, actionHandler, preferenceService)

    override fun buildModels(items: List<ListItem<out EpoxyModel<View>>>) {
        // Models are built, given the item's id and added in list order, so display order follows
        // the input; Epoxy matches models across rebuilds by these ids.
        items.forEach { item -> item.buildModel(injector).id(item.id).addTo(this@SectionsListController) }
    }
}
