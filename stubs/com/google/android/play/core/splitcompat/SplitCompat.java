// Stand-in for Play Core's SplitCompat (com.google.android.play:feature-delivery), which no registry serves here.
// The on-demand modules are compiled into this same build, so there is nothing to install into the context.
package com.google.android.play.core.splitcompat;

import android.content.Context;

public class SplitCompat {
    private SplitCompat() {
    }

    public static boolean install(Context context) {
        return true;
    }

    public static boolean installActivity(Context context) {
        return true;
    }
}
