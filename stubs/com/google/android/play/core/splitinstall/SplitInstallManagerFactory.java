// Stand-in for Play Core's split install (com.google.android.play:feature-delivery), which no registry serves here.
package com.google.android.play.core.splitinstall;

import android.content.Context;

public class SplitInstallManagerFactory {
    private SplitInstallManagerFactory() {
    }

    public static SplitInstallManager create(Context context) {
        // Each manager tracks only its own installs, so another from create starts with an empty
        // installed set.
        return new SplitInstallManager();
    }
}
