/*
 * Gives typed access to the component_description_list_description layout, whose whole content is
 * a single root TextView. Both inflate overloads delegate to bind, which null-checks and casts. No
 * child IDs are looked up, so binding cannot fail on a missing view.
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

public final class ComponentDescriptionListDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ComponentDescriptionListDescriptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDescriptionListDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDescriptionListDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding to it is done separately below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_description_list_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDescriptionListDescriptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the root is not a TextView.
    return new ComponentDescriptionListDescriptionBinding((TextView) rootView);
  }
}
