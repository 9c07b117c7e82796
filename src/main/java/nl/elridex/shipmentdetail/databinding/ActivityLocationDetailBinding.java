/*
 * Wraps the location-detail activity layout. inflate loads the layout and passes its root to bind,
 * which looks up the details container and then the toolbar. On success it returns a binding
 * holding the root LinearLayout and the toolbar. The first lookup that finds nothing stops the
 * search and raises a NullPointerException naming that view's id.
 */
package nl.elridex.shipmentdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.tpp.mobile.android.shipmentdetail.R;

public final class ActivityLocationDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityLocationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout locationDetailsContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so bind receives the layout root
    // rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each failed lookup records its id and breaks out, so only the first missing view is
      // reported: a missing container hides a missing toolbar.
      FrameLayout locationDetailsContainer = rootView.findViewById(R.id.location_details_container);
      if (locationDetailsContainer == null) {
        id = R.id.location_details_container;
        break missingId;
      }

      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given the root of this layout, not an
      // inner view.
      return new ActivityLocationDetailBinding((LinearLayout) rootView, locationDetailsContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
