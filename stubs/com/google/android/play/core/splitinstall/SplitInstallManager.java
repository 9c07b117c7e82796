// Stand-in for Play Core's split install manager (com.google.android.play:feature-delivery), which no registry serves here.
// The on-demand modules are compiled into this same build: an install completes at once (INSTALLED is posted
// to the main thread) and the module's classes are then found by the program's own reflection.
package com.google.android.play.core.splitinstall;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SplitInstallManager {
    private final List<SplitInstallStateUpdatedListener> listeners = new ArrayList<>();
    private final Set<String> installedModules = new LinkedHashSet<>();
    private int lastSessionId = 0;

    SplitInstallManager() {
    }

    public synchronized void registerListener(SplitInstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(SplitInstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public synchronized Set<String> getInstalledModules() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(installedModules));
    }

    public synchronized Task<Integer> startInstall(SplitInstallRequest request) {
        final int sessionId = ++lastSessionId;
        final List<String> modules = request.getModuleNames();
        new Handler(Looper.getMainLooper()).post(() -> {
            List<SplitInstallStateUpdatedListener> current;
            synchronized (SplitInstallManager.this) {
                installedModules.addAll(modules);
                current = new ArrayList<>(listeners);
            }
            // Only INSTALLED is posted, never FAILED and never the PENDING, DOWNLOADING and
            // INSTALLING updates the library sends before it.
            SplitInstallSessionState state = new SplitInstallSessionState(sessionId, SplitInstallSessionStatus.INSTALLED, 0, modules);
            for (SplitInstallStateUpdatedListener listener : current) {
                listener.onStateUpdate(state);
            }
        });
        return Tasks.forResult(sessionId);
    }
}
