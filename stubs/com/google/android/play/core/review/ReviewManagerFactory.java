// Stand-in for Play's in-app review (com.google.android.play:review), which no registry serves here.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
