// Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android), which no registry serves here: only the members this app calls.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
}
