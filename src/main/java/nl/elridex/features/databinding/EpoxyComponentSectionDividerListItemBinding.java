/*
 * Binds a section divider row that is a bare FrameLayout; no child views are looked up. inflate
 * passes the detached view to bind, which null-checks and casts it. getRoot and
 * componentSectionDivider return the same view.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.tpp.mobile.android.features.R;

public final class EpoxyComponentSectionDividerListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final FrameLayout componentSectionDivider;

  private EpoxyComponentSectionDividerListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout componentSectionDivider) {
    this.rootView = rootView;
    this.componentSectionDivider = componentSectionDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentSectionDividerListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentSectionDividerListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.epoxy_component_section_divider_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentSectionDividerListItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout componentSectionDivider = (FrameLayout) rootView;

    return new EpoxyComponentSectionDividerListItemBinding((FrameLayout) rootView,
        componentSectionDivider);
  }
}
