/*
 * Lists three reroute choices, each tied to the string held in its value field.
 */
package nl.elridex.features.reroute;

public enum RerouteAnalyticsType {
    PostOfficeStandard("postoffice.standard"),
    LetterPackStation("letterpackstation"),
    OtherAddress("otheraddress");

    public String value;

    private RerouteAnalyticsType(String value) {
        this.value = value;
    }
}
