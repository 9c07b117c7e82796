// Stand-in for Play's in-app review info (com.google.android.play:review), which no registry serves here.
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {
    }
}
