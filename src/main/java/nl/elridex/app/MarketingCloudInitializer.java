/*
 * Contract with one no-argument, no-result method for starting marketing-cloud initialization.
 */
package nl.elridex.app;

public interface MarketingCloudInitializer {
    void initMarketingCloud();
}
