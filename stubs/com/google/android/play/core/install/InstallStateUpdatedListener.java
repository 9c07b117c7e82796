// Stand-in for Play's in-app update install listener (com.google.android.play:app-update), which no registry serves here.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
