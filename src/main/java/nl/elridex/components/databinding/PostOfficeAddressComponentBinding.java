/*
 * Holds typed references to the root LinearLayout and the two TextViews of the
 * post_office_address_component layout, so callers need no lookups of their own. inflate builds
 * the layout and passes the root to bind. bind finds each required child by ID and either returns
 * a filled instance or throws on the first missing one.
 */
package nl.elridex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.components.R;

public final class PostOfficeAddressComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView locationAddressTextView;

  @NonNull
  public final TextView locationNameTextView;

  public PostOfficeAddressComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationAddressTextView, @NonNull TextView locationNameTextView) {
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
    // The layout is always inflated unattached, so parent only supplies layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.post_office_address_component, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOfficeAddressComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's ID, which is reported after the block.
    missingId: {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PostOfficeAddressComponentBinding((LinearLayout) rootView,
          locationAddressTextView, locationNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
