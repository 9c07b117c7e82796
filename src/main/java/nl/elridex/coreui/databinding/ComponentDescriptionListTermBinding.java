/*
 * Binds the component_description_list_term layout, whose root is a lone TextView, and exposes it
 * through getRoot. The inflate overloads converge on bind, which null-checks and casts. Because
 * the root is the only view, binding has no ID lookups.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.elridex.coreui.R;

public final class ComponentDescriptionListTermBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ComponentDescriptionListTermBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDescriptionListTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDescriptionListTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater only uses the parent for layout params. Attaching is done by
    // the explicit addView, so a true flag needs a parent.
    View root = inflater.inflate(R.layout.component_description_list_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDescriptionListTermBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root that is not a TextView.
    return new ComponentDescriptionListTermBinding((TextView) rootView);
  }
}
