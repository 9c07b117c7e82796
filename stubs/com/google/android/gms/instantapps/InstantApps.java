package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Google Play's instant app API (play-services-instantapps, not served): there is no
 * Play Store on this host, so the install prompt is never shown.
 */
public final class InstantApps {
    private InstantApps() {
    }

    public static boolean showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
        return false;
    }
}
