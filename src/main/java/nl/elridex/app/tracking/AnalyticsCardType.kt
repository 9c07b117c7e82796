package nl.elridex.app.tracking

/**
 * Card types, each with the [analyticsString] used for it in analytics tracking.
 */
enum class AnalyticsCardType(val analyticsString: String) {
    KaartjeVersturenPromo("kaartjeversturenpromo"),
    AdresVerzoekPromo("adresverzoekpromo"),
    ZendingLijstInloggen("zendinglijstinloggen"),
    WinkelWagenGevuldPromo("winkelwagengevuldpromo"),
    PostzegelCodePromo("postzegelcodepromo"),
    PakketGamePromo("pakketgamepromo"),
    VersturenLijstInloggen("versturenlijstinloggen"),
    MijnPostOverzicht("mijnpostoverzicht"),
    ZendingdetailInloggen("zendingdetailinloggen"),
    AccountInloggen("accountinloggen"),
    DrukteMeterPromo("druktemeterpromo"),
    /**
     * The tracking string is Dutch ("zending") although the constant name is English, so renaming
     * one does not change the other.
     */
    ShipmentWidgetPromo("zendingwidgetpromo"),
    // The letters (MijnPost) cards of the 7.x shipment list.
    MijnPostPromo("mijnpostpromo"),
    MijnPostPromoABTestVariant("mijnpostpromovariant"),
    MijnPostAangevraagd("mijnpostaangevraagd"),
    MijnPostAangevraagdABTestVariant("mijnpostaangevraagdvariant"),
    MijnPostAdresUitschrijvenAangevraagd("mijnpostadresuitschrijvenaangevraagd"),
    MijnPostAdresUitgeschreven("mijnpostadresuitgeschreven"),
}
