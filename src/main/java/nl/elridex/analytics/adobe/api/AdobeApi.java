/*
 * Declares the analytics calls: tracking states and actions with string maps, setting opt-in
 * status, pausing and resuming lifecycle tracking, looking up a visitor id and handling referrer
 * URLs.
 */
package nl.elridex.analytics.adobe.api;

import android.app.Application;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AdobeApi {
   public void trackState(String stateName, Map<String, String> eventData);

   public void trackAction(String actionName, Map<String, String> eventData);

   public void updateOptInStatus(boolean isGranted);

   public void resumeLifecycle(Application ctx);

   public void pauseLifecycle();

   /**
    * The id arrives through the callback rather than as a return value.
    */
   public void getVisitorId(Function1<? super String, Unit> onFinish);

   public void processReferrerUrl(String url);
}
