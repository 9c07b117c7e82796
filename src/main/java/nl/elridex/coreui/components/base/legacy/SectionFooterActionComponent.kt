/*
 * Binds the section footer's button from the view state, with the given click listener.
 */
package nl.elridex.coreui.components.base.legacy

import android.view.View
import nl.elridex.coreui.databinding.EpoxySectionFooterActionBinding
import nl.elridex.coreui.extensions.bindDomainButton
import nl.elridex.coreui.model.viewstate.component.list.ActionSectionFooterComponentViewState

fun EpoxySectionFooterActionBinding.setData(
    viewState: ActionSectionFooterComponentViewState,
    clickListener: View.OnClickListener,
) {
    componentSectionFooterButton.bindDomainButton(viewState.button, clickListener)
}
