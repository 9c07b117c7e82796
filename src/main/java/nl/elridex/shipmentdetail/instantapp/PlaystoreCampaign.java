/*
 * Ties three instant-app screens to fixed campaign strings. getValue returns the string that each
 * constant passed to its constructor.
 */
package nl.elridex.shipmentdetail.instantapp;

public enum PlaystoreCampaign {
    DownloadAppScreen("instant-app:download-app-scherm"),
    SearchScreen("instant-app:zoekscherm"),
    ShipmentDetailScreen("instant-app:zending-detail-scherm");

    private final String value;

    PlaystoreCampaign(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
