// Stand-in for Play's in-app update types (com.google.android.play:app-update), which no registry serves here.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
