// Stand-in for Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves here: only the members this app calls.
package com.salesforce.marketingcloud.sfmcsdk;

public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
}
