/*
 * Groups reroute options, a chosen location and a mobile number into one Serializable object.
 */
package nl.elridex.features.reroute;

import java.io.Serializable;

import nl.elridex.services.services.api.json.LocationJson;
import nl.elridex.services.services.api.json.v4.RerouteOptions;

public class RerouteLetterPackStationSummaryViewModel implements Serializable {
    public final RerouteOptions rerouteOptions;
    public final LocationJson location;
    /**
     * mobileNumber is the only field that is not final, so it can change after construction.
     */
    public String mobileNumber;

    public RerouteLetterPackStationSummaryViewModel(RerouteOptions rerouteOptions, LocationJson location, String mobileNumber) {
        this.rerouteOptions = rerouteOptions;
        this.location = location;
        this.mobileNumber = mobileNumber;
    }
}
