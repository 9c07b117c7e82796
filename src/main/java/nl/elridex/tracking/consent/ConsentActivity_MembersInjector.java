/*
 * Assigns a supplied TrackingService to a ConsentActivity's trackingService field, overwriting
 * whatever that field held before.
 */
package nl.elridex.tracking.consent;

import nl.elridex.app.tracking.TrackingService;

public final class ConsentActivity_MembersInjector {
  public static void injectTrackingService(ConsentActivity instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
