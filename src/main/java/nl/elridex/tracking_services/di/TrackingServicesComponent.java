/*
 * Exposes the tracking service that the dependency graph provides to callers.
 */
package nl.elridex.tracking_services.di;

import nl.elridex.app.tracking.AdjustService;

public interface TrackingServicesComponent {
    AdjustService adjustListener();
}
