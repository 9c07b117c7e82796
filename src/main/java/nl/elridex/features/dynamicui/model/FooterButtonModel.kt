/*
 * Turns an ApiStyledButton into a list row that reuses ListButtonModel's Epoxy model, so it gets
 * the same button layout and binding as ListButtonModel but with a Background style and an id
 * supplied by the caller rather than taken from the data.
 */
package nl.elridex.features.dynamicui.model

import nl.elridex.features.dynamicui.callback.SimpleAction
import nl.elridex.features.dynamicui.controller.ModelBuilderInjector
import nl.elridex.features.dynamicui.domain.list.ListItem
import nl.elridex.features.dynamicui.domain.list.ListItemStyle
import nl.elridex.features.dynamicui.viewstate.toStyledButtonViewState
import nl.elridex.services.services.dynamicui.model.ApiStyledButton

internal class FooterButtonModel(id: String, val data: ApiStyledButton) :
    ListItem<ListButtonModel.EpoxyModel>(id) {
    override val style: ListItemStyle
        get() = ListItemStyle.Background(padding = 16)

    override fun buildModel(injector: ModelBuilderInjector): ListButtonModel.EpoxyModel {
        return ListButtonModel.EpoxyModel(
            viewState = data.toStyledButtonViewState(context = injector.context),
            layoutProperties = layoutProperties
        ).clickListener {
            // Each tap sends exactly one SimpleAction carrying the button's action id.
            injector.actionHandler.onActions(
                actions = listOf(SimpleAction(actionId = data.action))
            )
        }
    }
}
