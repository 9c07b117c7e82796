/*
 * Gives each promo card the id -1 minus its ViewType ordinal, as MymailOverviewViewModel also
 * does, so ordinal 0 gives -1 and ordinal 4 gives -5. Cards of different types therefore never
 * share an id.
 */
package nl.elridex.features.shipment.list

/**
 * The optional promo cards of the receiver list (ShipmentListData.optionallyAddPromoCards adds at
 * most one). Their ids are negative, so they stay clear of the fixed item ids.
 */
open class PromoCardModel(type: ViewType) : SimpleModel(type, -1L - type.ordinal)

class SendACardPromoCardModel : PromoCardModel(ViewType.SendACard)

class ShipmentWidgetPromoModel : PromoCardModel(ViewType.ShipmentWidget)

class AddressRequestPromoModel : PromoCardModel(ViewType.AddressRequest)

class PostOfficePopularHoursPromoModel : PromoCardModel(ViewType.PostOfficePopularHours)

class StampCodePromoCardModel : PromoCardModel(ViewType.StampCodePromo)
