/*
 * Binds the layout list_item_request_overview_empty, a LinearLayout root holding a single Button.
 * inflate builds the tree and delegates to bind, which throws if the button cannot be found under
 * the root.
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

public final class ListItemRequestOverviewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button requestOverviewEmptyButton;

  private ListItemRequestOverviewEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button requestOverviewEmptyButton) {
    this.rootView = rootView;
    this.requestOverviewEmptyButton = requestOverviewEmptyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRequestOverviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent's layout params are used. It is added to
    // parent only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_request_overview_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRequestOverviewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the break can only leave id equal to the empty button's id.
    missingId: {
      id = R.id.request_overview_empty_button;
      Button requestOverviewEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (requestOverviewEmptyButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ListItemRequestOverviewEmptyBinding((LinearLayout) rootView,
          requestOverviewEmptyButton);
    }
    // Resolves the failing id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
