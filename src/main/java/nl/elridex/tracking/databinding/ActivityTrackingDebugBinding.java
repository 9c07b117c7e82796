/*
 * Binds the activity_tracking_debug layout, whose root is a ScrollView, to a holder exposing the
 * toolbar, a clear-anonymous-id button, a debugging switch and a RecyclerView. Both inflate
 * overloads end in bind. bind checks the four children in order and throws a NullPointerException
 * naming the first missing id. The holder only keeps references and sets up no listeners or
 * adapters itself.
 */
package nl.elridex.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.tpp.mobile.android.tracking.R;

public final class ActivityTrackingDebugBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button trackingDebugApsisClearAnonymousId;

  @NonNull
  public final Switch trackingDebugApsisDebuggingEnabled;

  @NonNull
  public final RecyclerView trackingDebugApsisSegments;

  public ActivityTrackingDebugBinding(@NonNull ScrollView rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull Button trackingDebugApsisClearAnonymousId,
      @NonNull Switch trackingDebugApsisDebuggingEnabled,
      @NonNull RecyclerView trackingDebugApsisSegments) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.trackingDebugApsisClearAnonymousId = trackingDebugApsisClearAnonymousId;
    this.trackingDebugApsisDebuggingEnabled = trackingDebugApsisDebuggingEnabled;
    this.trackingDebugApsisSegments = trackingDebugApsisSegments;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached by hand afterwards, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tracking_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingDebugBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it naming the missing view. For
    // example, a layout without the segments list reports tracking_debug_apsis_segments.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tracking_debug_apsis_clear_anonymous_id;
      Button trackingDebugApsisClearAnonymousId = rootView.findViewById(id);
      if (trackingDebugApsisClearAnonymousId == null) {
        break missingId;
      }

      // The view found here must be a platform Switch. A different widget type under this id fails
      // the implicit cast at assignment.
      id = R.id.tracking_debug_apsis_debugging_enabled;
      Switch trackingDebugApsisDebuggingEnabled = rootView.findViewById(id);
      if (trackingDebugApsisDebuggingEnabled == null) {
        break missingId;
      }

      id = R.id.tracking_debug_apsis_segments;
      RecyclerView trackingDebugApsisSegments = rootView.findViewById(id);
      if (trackingDebugApsisSegments == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so this binding cannot wrap a root of another view type.
      return new ActivityTrackingDebugBinding((ScrollView) rootView, toolbar,
          trackingDebugApsisClearAnonymousId, trackingDebugApsisDebuggingEnabled,
          trackingDebugApsisSegments);
    }
    // Only reached by a break, and converts the failed id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
