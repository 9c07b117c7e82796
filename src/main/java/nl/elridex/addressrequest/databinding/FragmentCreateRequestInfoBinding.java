/*
 * Holds typed references into the create request info layout: a ScrollView root, add and edit
 * buttons, a container and a toolbar. inflate builds the layout detached and passes it to bind.
 * bind resolves the four children in a fixed order and constructs the binding only when every
 * lookup returns a view. Otherwise it throws an exception naming the first id not found.
 */
package nl.elridex.addressrequest.databinding;

import nl.elridex.addressrequest.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for the create request info fragment layout.
 */
public final class FragmentCreateRequestInfoBinding implements ViewBinding {
  /**
   * Private root, exposed as a ScrollView through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button createRequestInfoAddButton;

  @NonNull
  public final LinearLayout createRequestInfoContainer;

  @NonNull
  public final Button createRequestInfoEditButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after all four lookups succeeded, so no argument is null.
   */
  private FragmentCreateRequestInfoBinding(@NonNull ScrollView rootView,
      @NonNull Button createRequestInfoAddButton,
      @NonNull LinearLayout createRequestInfoContainer, @NonNull Button createRequestInfoEditButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.createRequestInfoAddButton = createRequestInfoAddButton;
    this.createRequestInfoContainer = createRequestInfoContainer;
    this.createRequestInfoEditButton = createRequestInfoEditButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRequestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root. The optional addView then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_request_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRequestInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break skips the return below, leaving id as the lookup that came back null.
    missingId: {
      id = R.id.create_request_info_add_button;
      Button createRequestInfoAddButton = ViewBindings.findChildViewById(rootView, id);
      if (createRequestInfoAddButton == null) {
        break missingId;
      }

      id = R.id.create_request_info_container;
      LinearLayout createRequestInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (createRequestInfoContainer == null) {
        break missingId;
      }

      id = R.id.create_request_info_edit_button;
      Button createRequestInfoEditButton = ViewBindings.findChildViewById(rootView, id);
      if (createRequestInfoEditButton == null) {
        break missingId;
      }

      // Checked last; if only the toolbar is missing, the message names it after three successful
      // lookups.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a ScrollView.
      return new FragmentCreateRequestInfoBinding((ScrollView) rootView,
          createRequestInfoAddButton, createRequestInfoContainer, createRequestInfoEditButton,
          toolbar);
    }
    // Maps the failed id to its package:type/entry name so the message names the view, e.g. one
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
