/*
 * Binds the post_office_detail_opening_hours_fragment layout, a LinearLayout root wrapping one
 * PostOfficeOpeningHoursComponent. Both inflate methods build the tree and call bind, which also
 * accepts an existing tree. bind makes a single lookup and throws if it fails, so
 * openingHoursComponentDetails is always present on a constructed binding.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.app.R;
import nl.elridex.components.view.PostOfficeOpeningHoursComponent;

public final class PostOfficeDetailOpeningHoursFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PostOfficeOpeningHoursComponent openingHoursComponentDetails;

  public PostOfficeDetailOpeningHoursFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PostOfficeOpeningHoursComponent openingHoursComponentDetails) {
    this.rootView = rootView;
    this.openingHoursComponentDetails = openingHoursComponentDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOfficeDetailOpeningHoursFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOfficeDetailOpeningHoursFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout parameters from it without
    // being added. Adding is done below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.post_office_detail_opening_hours_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficeDetailOpeningHoursFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // Only one id is searched. On failure, the thrown message reads "Missing required view with
      // ID: <package>:id/opening_hours_component_details".
      id = R.id.opening_hours_component_details;
      PostOfficeOpeningHoursComponent openingHoursComponentDetails = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursComponentDetails == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the component was
      // found.
      return new PostOfficeDetailOpeningHoursFragmentBinding((LinearLayout) rootView,
          openingHoursComponentDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
