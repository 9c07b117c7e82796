/*
 * Binds one letter into an entrance card. Clicking the card passes the letter to the callback, and
 * a banner shows the call-to-action label. The image loads behind a shimmer, while the unread dot
 * and the accessibility description follow the read state. setData drives every step and looks up
 * each view by id on every call. A letter counts as read when either the service's
 * readLetterBarcodes holds its barcode or its own isRead is true.
 */
package nl.elridex.features.shipment.list

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import nl.elridex.coreui.extensions.setTextAndVisibility
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.view.roundedcornerimageview.RoundedCornerImageView
import nl.elridex.features.R
import nl.elridex.features.mymail.MyMailService
import nl.elridex.services.extensions.loadInto
import nl.elridex.services.services.api.json.v4.LetterAction
import nl.elridex.services.services.api.json.v4.LetterJson
import nl.tpp.mobile.android.features.R as AppR

internal class MymailOverviewEntranceImageView(
    view: View,
    private val mymailService: MyMailService,
    val clickHandler: (LetterJson) -> Unit
) : MymailOverviewEntranceViewHolder(view) {

    fun loadImage(imageUrl: String?) {
        // The shimmer is shown before loading starts, and either the success or the failure
        // callback hides it again.
        itemView.findViewById<ShimmerFrameLayout>(R.id.mymail_overview_entrance_item_loader).setVisible(true)

        // The loader is hidden again once the image has loaded or failed to load.
        imageUrl.loadInto(
            itemView.findViewById<RoundedCornerImageView>(R.id.mymail_overview_entrance_item_image),
            null,
            AppR.dimen.shipment_rounded_corners,
            {
                itemView.findViewById<ShimmerFrameLayout>(R.id.mymail_overview_entrance_item_loader).setVisible(false)
            },
            {
                itemView.findViewById<ShimmerFrameLayout>(R.id.mymail_overview_entrance_item_loader).setVisible(false)
            }
        )
    }

    fun markAsRead(isRead: Boolean) {
        // The dot is visible only while the letter is unread.
        itemView.findViewById<View>(R.id.mymail_overview_entrance_unread_indicator).setVisible(!isRead)
        setContentDescription(isRead)
    }

    fun setContentDescription(isRead: Boolean?) {
        // Both null and false take the unread branch, which prefixes the unread text to the base
        // description.
        if (isRead == true) {
            itemView.findViewById<FrameLayout>(R.id.mymail_overview_entrance_container).contentDescription = itemView
                .context
                .getString(AppR.string.a11y_mymail_overview_content_description)
        } else {
            itemView.findViewById<FrameLayout>(R.id.mymail_overview_entrance_container).contentDescription = itemView
                .context
                .getString(AppR.string.a11y_mymail_overview_unread_content_description) +
                " " +
                itemView
                    .context
                    .getString(
                        AppR.string.a11y_mymail_overview_content_description
                    )
        }
    }

    fun setData(item: LetterJson) {
        // The listener is replaced on each bind, so a recycled holder reports the letter it shows
        // now.
        itemView.findViewById<FrameLayout>(R.id.mymail_overview_entrance_container).setOnClickListener {
            clickHandler(item)
        }

        val bannerText =
            when (item.callToAction) {
                is LetterAction.Url ->
                    itemView.context.getString(AppR.string.mymail_open_url_button)

                is LetterAction.Calendar ->
                    itemView.context.getString(AppR.string.mymail_add_to_calendar_button)

                // There is no banner text when the letter has no call to action.
                null -> null
            }

        itemView.findViewById<TextView>(R.id.mymail_overview_entrance_item_banner).setTextAndVisibility(bannerText)

        // This uses only item.isRead, but markAsRead below sets the description again from the
        // combined read state, so that value is the one that remains.
        setContentDescription(item.isRead)
        loadImage(item.imageUrl)
        markAsRead(mymailService.readLetterBarcodes.contains(item.barcode) || item.isRead == true)
    }
}
