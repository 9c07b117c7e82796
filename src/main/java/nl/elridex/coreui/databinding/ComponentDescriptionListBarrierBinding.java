/*
 * Gives typed access to the inflated component_description_list_barrier layout, whose root view is
 * itself a ConstraintLayout Barrier. Both inflate overloads end in bind, which only null-checks
 * and casts the root. The one-argument inflate uses no parent and never attaches.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import nl.elridex.coreui.R;

public final class ComponentDescriptionListBarrierBinding implements ViewBinding {
  @NonNull
  private final Barrier rootView;

  private ComponentDescriptionListBarrierBinding(@NonNull Barrier rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Barrier getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDescriptionListBarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDescriptionListBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params only; attaching
    // happens explicitly below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.component_description_list_barrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDescriptionListBarrierBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is a Barrier, so bind must get this
    // layout's root.
    return new ComponentDescriptionListBarrierBinding((Barrier) rootView);
  }
}
