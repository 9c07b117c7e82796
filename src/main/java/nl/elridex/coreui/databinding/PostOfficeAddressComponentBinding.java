/*
 * Binds the post_office_address_component layout: a LinearLayout root with two text views for a
 * location's address and name. Both inflate methods pass the inflated root to bind. bind looks up
 * the address view, then the name view, and either builds the binding or throws naming the first
 * id not found.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class PostOfficeAddressComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationAddressTextView;

  @NonNull
  public final TextView locationNameTextView;

  private PostOfficeAddressComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationAddressTextView, @NonNull TextView locationNameTextView) {
    // Assigned once here from the views bind found and never changed afterwards.
    this.rootView = rootView;
    this.locationAddressTextView = locationAddressTextView;
    this.locationNameTextView = locationNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOfficeAddressComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOfficeAddressComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating, so bind works on the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.post_office_address_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficeAddressComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The address is checked before the name, so a layout missing both reports
      // location_address_text_view.
      id = R.id.location_address_text_view;
      TextView locationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressTextView == null) {
        break missingId;
      }

      id = R.id.location_name_text_view;
      TextView locationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTextView == null) {
        break missingId;
      }

      // Both constructor arguments are TextViews, so swapping them would still compile but mix up
      // the fields. The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PostOfficeAddressComponentBinding((LinearLayout) rootView,
          locationAddressTextView, locationNameTextView);
    }
    // The message uses the package:id/entry resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
