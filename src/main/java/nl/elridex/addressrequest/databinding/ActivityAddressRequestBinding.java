/*
 * Binds the address request activity layout, whose root is a LinearLayout with no child lookups.
 * inflate builds the view and hands it to bind, which only null-checks and casts it.
 */
package nl.elridex.addressrequest.databinding;

import nl.elridex.addressrequest.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the address request activity layout.
 */
public final class ActivityAddressRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAddressRequestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so root is this layout's view rather than
    // the parent. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressRequestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActivityAddressRequestBinding((LinearLayout) rootView);
  }
}
