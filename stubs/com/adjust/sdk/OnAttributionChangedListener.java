// Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android), which no registry serves here: only the members this app calls.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
