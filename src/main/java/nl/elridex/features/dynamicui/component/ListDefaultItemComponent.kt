/*
 * Fills a default list item from its view state: title and subtitle, badge count, unread marker
 * and the visibility of both icons. The main and accessory icons each load either from a drawable
 * resource or, when useUri is set, from their URI via Picasso into the matching image view.
 * onUnbind removes the click listener.
 */
package nl.elridex.features.dynamicui.component

import android.view.View
import com.squareup.picasso.Picasso
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.features.databinding.EpoxyComponentDefaultListItemBinding
import nl.elridex.features.dynamicui.viewstate.ListDefaultItemViewState

fun EpoxyComponentDefaultListItemBinding.setData(
    viewState: ListDefaultItemViewState,
    clickListener: View.OnClickListener,
) {
    componentListItem.setTextAndTitle(viewState.title, viewState.subtitle)
    componentListItem.setOnClickListener(clickListener)
    componentListItem.setBadgeNumber(viewState.badgeCount)
    componentListItem.setUnreadVisible(viewState.isUnread)
    componentListItem.iconImageView.setVisible(viewState.iconVisible)
    componentListItem.accessoryIconImageView.setVisible(viewState.accessoryIconVisible)

    // A null icon skips loading, so a recycled view keeps its previous image; only iconVisible
    // above controls whether it shows.
    viewState.icon?.let { icon ->
        if (icon.useUri) {
            Picasso.get().load(icon.uri).into(componentListItem.iconImageView)
        } else {
            componentListItem.setIconResource(icon.drawableResource)
        }
    }

    viewState.accessoryIcon?.let { icon ->
        if (icon.useUri) {
            Picasso.get().load(icon.uri).into(componentListItem.accessoryIconImageView)
        } else {
            componentListItem.setAccessoryIconResource(icon.drawableResource)
        }
    }
}

fun EpoxyComponentDefaultListItemBinding.onUnbind() {
    componentListItem.setOnClickListener(null)
}
