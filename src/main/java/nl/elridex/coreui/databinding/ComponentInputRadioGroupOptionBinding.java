/*
 * Gives typed access to the component_input_radio_group_option layout, whose root is a single
 * RadioButton. Both inflate overloads end in bind, which null-checks and casts the root. Nothing
 * else is looked up, so a missing-view error cannot occur here.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.elridex.coreui.R;

public final class ComponentInputRadioGroupOptionBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ComponentInputRadioGroupOptionBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInputRadioGroupOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInputRadioGroupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater uses the parent only for layout params. The addView below
    // attaches instead, and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.component_input_radio_group_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInputRadioGroupOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not a RadioButton.
    return new ComponentInputRadioGroupOptionBinding((RadioButton) rootView);
  }
}
