/*
 * Stand-in for Play services' instant-apps client (com.google.android.gms:play-services-instantapps),
 * which no registry serves here. This build never runs as an instant app, so there is no full app
 * to offer: the install prompt shows nothing and reports that it was not shown.
 */
package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.Intent;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
        return false;
    }
}
