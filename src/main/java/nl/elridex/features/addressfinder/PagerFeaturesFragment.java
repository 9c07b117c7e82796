/*
 * Base fragment whose subclasses must implement trackActivated with an AnalyticsUseCase. It also
 * owns a view lookup cache that it empties each time its view is destroyed.
 */
package nl.elridex.features.addressfinder;

import java.util.HashMap;

import nl.elridex.app.tracking.analytics.AnalyticsUseCase;
import nl.elridex.features.activity.FeaturesFragment;

public abstract class PagerFeaturesFragment extends FeaturesFragment {
    /**
     * Null until something fills it; the clear method checks for null first.
     */
    public HashMap _$_findViewCache;

    public abstract void trackActivated(AnalyticsUseCase adobeAnalyticsService);

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // nl.elridex.features.activity.FeaturesFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so views cached from the destroyed hierarchy are dropped
        // rather than kept.
        _$_clearFindViewByIdCache();
    }
}
