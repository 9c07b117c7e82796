// Stand-in for Play Core's split install listener (com.google.android.play:feature-delivery), which no registry serves here.
package com.google.android.play.core.splitinstall;

public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}
