/*
 * Binds the epoxy_component_editable_item_wrapper layout, whose root FrameLayout serves as the
 * wrapper. Both inflate overloads end in bind, which null-checks the root and casts it once. No
 * IDs are looked up, so a missing view cannot make binding fail.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.elridex.coreui.R;

public final class EpoxyComponentEditableItemWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout object as rootView, exposed publicly so callers can add content into it.
   */
  @NonNull
  public final FrameLayout componentEditableItemWrapper;

  private EpoxyComponentEditableItemWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout componentEditableItemWrapper) {
    this.rootView = rootView;
    this.componentEditableItemWrapper = componentEditableItemWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentEditableItemWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentEditableItemWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attachment is the separate addView, which requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.epoxy_component_editable_item_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentEditableItemWrapperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException unless the root is a FrameLayout. Both constructor
    // arguments then refer to that one view.
    FrameLayout componentEditableItemWrapper = (FrameLayout) rootView;

    return new EpoxyComponentEditableItemWrapperBinding((FrameLayout) rootView,
        componentEditableItemWrapper);
  }
}
