/*
 * Sets a section header's title and, when showButton is true, shows its button with a title and
 * click listener; otherwise the button is GONE.
 */
package nl.elridex.features.dynamicui.component

import android.view.View
import nl.elridex.features.databinding.EpoxySectionHeaderBinding
import nl.elridex.features.dynamicui.viewstate.ListSectionHeaderViewState

fun EpoxySectionHeaderBinding.setData(
    viewState: ListSectionHeaderViewState,
    clickListener: View.OnClickListener,
) {
    componentSectionHeader.text = viewState.title
    componentSectionHeaderButton.visibility = when (viewState.showButton) {
        true -> View.VISIBLE
        false -> View.GONE
    }

    // A hidden button keeps any listener from an earlier binding until onUnbind clears it.
    if (viewState.showButton) {
        componentSectionHeaderButton.text = viewState.buttonTitle
        componentSectionHeaderButton.setOnClickListener(clickListener)
    }
}

fun EpoxySectionHeaderBinding.onUnbind() {
    componentSectionHeaderButton.setOnClickListener(null)
}
