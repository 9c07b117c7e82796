/*
 * A screen that shows a fixed informational layout and reports each visit to analytics.
 */
package nl.elridex.features.popularhours;

import nl.elridex.app.tracking.AnalyticsKey;
import nl.elridex.features.activity.NavigationFeaturesActivity;
import nl.tpp.mobile.android.features.R;

public final class PostOfficePopularHoursInformationActivity extends NavigationFeaturesActivity {
    @Override
    public void track() {
        // Reports the DrukteMeterUitleg state together with the intent that started this activity.
        getAnalyticsService().trackState(getIntent(), AnalyticsKey.DrukteMeterUitleg);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_post_office_popular_hours_information;
    }
}
