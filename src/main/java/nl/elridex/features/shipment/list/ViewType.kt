/*
 * Maps each kind of row in the shipment list to the layout it inflates and the view holder that
 * binds that layout, along with optional analytics metadata. A caller picks a constant for a row
 * and calls createViewHolder with the parent group. The constant inflates its layout against that
 * parent and wraps the resulting view in its holder. analyticsString carries the card type's
 * analytics name. abTestVariant, set on only two mymail constants, pairs an alternative analytics
 * name with an Apsis segment. Several constants share a layout or a holder class and differ only
 * in the other part.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub

import nl.elridex.app.tracking.AnalyticsCardType
import nl.elridex.app.tracking.apsis.ApsisSegment
import nl.tpp.mobile.android.features.R

/**
 * Both properties default to null. analyticsString stays null for the shipment, order, header,
 * empty-state and send-options rows, so only promo, login and mymail cards carry a card type name.
 */
enum class ViewType(val analyticsString: String? = null, val abTestVariant: ABTestVariant? = null) {

    Shipment() {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            // attachToRoot is false, so the parent only supplies layout params for the inflated
            // root. The view is not added to the parent here; that is left to whoever called
            // createViewHolder.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_shipment, parent, false)
            return ShipmentCardViewHolder(view)
        }
    },
    /**
     * Uses the same layout and holder class as Shipment but adds a feedback section.
     */
    ShipmentWithFeedback() {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_shipment, parent, false)
            // The feedback ViewStub is inflated before the holder is built, so the feedback views
            // already exist in the tree when ShipmentCardViewHolder is constructed.
            view.findViewById<ViewStub>(R.id.feedback_stub).inflate()
            return ShipmentCardViewHolder(view)
        }
    },
    SearchedShipment() {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_searched_shipment, parent, false)
            return SearchedShipmentCardViewHolder(view)
        }
    },
    Order() {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_order, parent, false)
            return OrderCardViewHolder(view)
        }
    },
    Header() {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_header, parent, false)
            return HeaderViewHolder(view)
        }
    },
    /**
     * LoginReceiver and LoginSender inflate the same cell_login layout into the same
     * AuthViewHolder class.
     */
    LoginReceiver(analyticsString = AnalyticsCardType.ZendingLijstInloggen.analyticsString) {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_login, parent, false)
            // The only difference between the two login rows is the AnalyticsCardType handed to
            // the holder, which matches the constant's own analyticsString.
            return AuthViewHolder(view, AnalyticsCardType.ZendingLijstInloggen)
        }
    },
    LoginSender(analyticsString = AnalyticsCardType.VersturenLijstInloggen.analyticsString) {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_login, parent, false)
            return AuthViewHolder(view, AnalyticsCardType.VersturenLijstInloggen)
        }
    },
    /**
     * One of the two constants with an abTestVariant. Besides the regular MijnPostPromo name, it
     * carries a variant analytics name and the MYMAIL_ACTIVATION_EXPIRED Apsis segment.
     */
    MymailInvite(
        analyticsString = AnalyticsCardType.MijnPostPromo.analyticsString,
        abTestVariant = ABTestVariant(
            variantAnalyticsString = AnalyticsCardType.MijnPostPromoABTestVariant.analyticsString,
            apsisSegment = ApsisSegment.MYMAIL_ACTIVATION_EXPIRED,
        ),
    ) {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_mymail_invitation, parent, false)
            return MymailinviteViewHolder(view)
        }
    },
    MymailOverview(analyticsString = AnalyticsCardType.MijnPostOverzicht.analyticsString) {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_mymail_overview, parent, false)
            return MymailOverviewViewHolder(view)
        }
    },
    /**
     * The second constant with an abTestVariant. It pairs the MijnPostAangevraagd variant name
     * with the MYMAIL_ACTIVATION_NEAR_EXPIRY Apsis segment.
     */
    MymailRequested(
        analyticsString = AnalyticsCardType.MijnPostAangevraagd.analyticsString,
        abTestVariant = ABTestVariant(
            variantAnalyticsString = AnalyticsCardType.MijnPostAangevraagdABTestVariant.analyticsString,
            apsisSegment = ApsisSegment.MYMAIL_ACTIVATION_NEAR_EXPIRY,
        ),
    ) {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_mymail_requested, parent, false)
            return MymailRequestedViewHolder(view)
        }
    },
    MymailRevokeRequested(analyticsString = AnalyticsCardType.MijnPostAdresUitschrijvenAangevraagd.analyticsString) {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_mymail_revoke_requested, parent, false)
            return MymailRevokeRequestedViewHolder(view)
        }
    },
    MymailRevoked(analyticsString = AnalyticsCardType.MijnPostAdresUitgeschreven.analyticsString) {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_mymail_revoked, parent, false)
            return MymailRevokedViewHolder(view)
        }
    },
    StampCodePromo(analyticsString = AnalyticsCardType.PostzegelCodePromo.analyticsString) {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_stampcode_promo, parent, false)
            // cell_stampcode_promo must contain a stampcode_promo_card view, because
            // StampCodePromoViewHolder looks that view up by id when it is bound.
            return StampCodePromoViewHolder(view)
        }
    },
    SendACard(analyticsString = AnalyticsCardType.KaartjeVersturenPromo.analyticsString) {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_send_a_card_promo, parent, false)
            return SendACardPromoViewHolder(view)
        }
    },
    /**
     * The three empty states (receiver, sender and error) share EmptyStateViewHolder and differ
     * only in the layout they inflate.
     */
    NoShipmentsReceiver() {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.empty_state_logged_in_receiver, parent, false)
            return EmptyStateViewHolder(view)
        }
    },
    NoShipmentsSender() {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.empty_state_logged_in_sender, parent, false)
            return EmptyStateViewHolder(view)
        }
    },
    NoShipmentsError() {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.empty_state_error, parent, false)
            return EmptyStateViewHolder(view)
        }
    },
    /**
     * A promo card for a filled shopping cart, tracked under WinkelWagenGevuldPromo.
     */
    ShoppingCartNotEmpty(analyticsString = AnalyticsCardType.WinkelWagenGevuldPromo.analyticsString) {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_shopping_cart_not_empty, parent, false)
            return ShoppingCartNotEmptyViewHolder(view)
        }
    },
    /**
     * Like the content rows above, this one has no analyticsString and no abTestVariant.
     */
    SendOptions() {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_send_options, parent, false)
            return SendOptionsViewHolder(view)
        }
    },
    AddressRequest(analyticsString = AnalyticsCardType.AdresVerzoekPromo.analyticsString) {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_address_request_promo, parent, false)
            return AddressRequestPromoViewHolder(view)
        }
    },
    PostOfficePopularHours(analyticsString = AnalyticsCardType.DrukteMeterPromo.analyticsString) {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_post_office_popular_hours_promo, parent, false)
            return PostOfficePopularHoursPromoViewHolder(view)
        }
    },
    /**
     * Being the last constant, this one ends with a semicolon, which separates the constant list
     * from the abstract member below.
     */
    ShipmentWidget(analyticsString = AnalyticsCardType.ShipmentWidgetPromo.analyticsString) {
        override fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_shipment_widget_promo, parent, false)
            return ShipmentWidgetPromoViewHolder(view)
        }
    };

    /**
     * Every constant overrides this, so a new constant will not compile until it names its layout
     * and holder. The return type is star-projected because the holders bind different model
     * types.
     */
    abstract fun createViewHolder(parent: ViewGroup, context: Context): AbstractViewHolder<*>
}
