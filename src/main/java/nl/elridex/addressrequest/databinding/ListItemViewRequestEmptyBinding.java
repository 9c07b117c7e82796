/*
 * Binds the layout list_item_view_request_empty, a LinearLayout root containing one Button.
 * inflate creates the tree and calls bind, which finds the button or throws with its resource
 * name.
 */
package nl.elridex.addressrequest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.addressrequest.R;

public final class ListItemViewRequestEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button viewRequestEmptyButton;

  private ListItemViewRequestEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button viewRequestEmptyButton) {
    this.rootView = rootView;
    this.viewRequestEmptyButton = viewRequestEmptyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemViewRequestEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false applies the parent's layout params without adding the
    // view. The manual add below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_view_request_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemViewRequestEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id holds the button's id before the lookup, so the failure path below always reports that
    // button.
    missingId: {
      id = R.id.view_request_empty_button;
      Button viewRequestEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestEmptyButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ListItemViewRequestEmptyBinding((LinearLayout) rootView, viewRequestEmptyButton);
    }
    // The numeric id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
