// Stand-in for Play Core's split install session state (com.google.android.play:feature-delivery), which no registry serves here.
package com.google.android.play.core.splitinstall;

import java.util.List;

public class SplitInstallSessionState {
    private final int sessionId;
    private final int status;
    private final int errorCode;
    private final List<String> moduleNames;

    SplitInstallSessionState(int sessionId, int status, int errorCode, List<String> moduleNames) {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
        this.moduleNames = moduleNames;
    }

    public int sessionId() {
        return sessionId;
    }

    public int status() {
        return status;
    }

    public int errorCode() {
        return errorCode;
    }

    public List<String> moduleNames() {
        return moduleNames;
    }
}
