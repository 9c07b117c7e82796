/*
 * Holds two string constants, each equal to its own name, for use as argument keys.
 */
package nl.elridex.features.reroute;

public final class RerouteLetterPackStationDetailsFragmentKt {
    public static final String SHIPMENT_ARG_KEY = "SHIPMENT_ARG_KEY";
    public static final String VIEWMODEL_ARG_KEY = "VIEWMODEL_ARG_KEY";
}
