// Stand-in for Play's in-app update install state (com.google.android.play:app-update), which no registry serves here.
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
