/*
 * Wraps the component_button layout, whose root view is itself a MaterialButton, so getRoot() and
 * componentButton return the same object. A caller either inflates the layout, which then calls
 * bind, or calls bind directly on a view that is already inflated.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import nl.elridex.coreui.R;

public final class ComponentButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton componentButton;

  private ComponentButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton componentButton) {
    this.rootView = rootView;
    this.componentButton = componentButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached button with no layout params from a parent; the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated button rather than the parent, which
    // bind needs. The parent still supplies layout params. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentButtonBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding holding null fields would be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the button itself.
    MaterialButton componentButton = (MaterialButton) rootView;

    // A root that is not a MaterialButton fails here with ClassCastException.
    return new ComponentButtonBinding((MaterialButton) rootView, componentButton);
  }
}
