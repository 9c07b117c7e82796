/*
 * Stand-in for Chucker's entry point (com.github.chuckerteam.chucker), which no registry serves
 * here. The stand-in interceptor records no traffic, so there is no traffic screen: the launch
 * intent opens the app's own start screen.
 */
package com.chuckerteam.chucker.api;

import android.content.Context;
import android.content.Intent;

public final class Chucker {
    private Chucker() {
    }

    public static Intent getLaunchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }
}
