package nl.elridex.features.shipment.list

/** The letters card of the receiver list, shown while the account has access to its letters. */
class MymailOverviewViewModel : SimpleModel(ViewType.MymailOverview, -1L - ViewType.MymailOverview.ordinal)
