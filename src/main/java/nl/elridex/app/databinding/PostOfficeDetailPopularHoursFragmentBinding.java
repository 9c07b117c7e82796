/*
 * Binds the post_office_detail_popular_hours_fragment layout, a LinearLayout root that wraps a
 * single PostOfficePopularHoursComponent. inflate creates the tree and passes it to bind, which
 * finds the component by id. bind throws when the component is missing, so no binding is ever
 * returned without it.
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
import nl.elridex.components.view.PostOfficePopularHoursComponent;

public final class PostOfficeDetailPopularHoursFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PostOfficePopularHoursComponent popularHoursComponentDetails;

  public PostOfficeDetailPopularHoursFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PostOfficePopularHoursComponent popularHoursComponentDetails) {
    this.rootView = rootView;
    this.popularHoursComponentDetails = popularHoursComponentDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOfficeDetailPopularHoursFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOfficeDetailPopularHoursFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only to build its layout parameters.
    // Attachment follows by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.post_office_detail_popular_hours_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficeDetailPopularHoursFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // With a single lookup, the error can only name this id: "Missing required view with ID:
      // <package>:id/popular_hours_component_details".
      id = R.id.popular_hours_component_details;
      PostOfficePopularHoursComponent popularHoursComponentDetails = ViewBindings.findChildViewById(rootView, id);
      if (popularHoursComponentDetails == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException
      // instead of the missing-view error.
      return new PostOfficeDetailPopularHoursFragmentBinding((LinearLayout) rootView,
          popularHoursComponentDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
