// Stand-in for Play's in-app update info (com.google.android.play:app-update), which no registry serves here.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /**
     * Ignores the update type and always answers false, where Play's class can answer true.
     */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }

    public Integer clientVersionStalenessDays() {
        return null;
    }
}
