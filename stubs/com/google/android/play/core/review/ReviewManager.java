// Stand-in for Play's in-app review manager (com.google.android.play:review), which no registry serves here.
// There is no Play Store on this machine: asking for a review flow answers "not available".
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forException(new IllegalStateException("In-app review is not available: no Play Store"));
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
