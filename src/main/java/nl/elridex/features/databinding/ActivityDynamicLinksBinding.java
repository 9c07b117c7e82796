/*
 * Wraps the activity_dynamic_links layout, whose root view is itself a FrameLayout, in a typed
 * holder. inflate builds the view tree, optionally attaches it, then hands it to bind. bind
 * exposes that root through both getRoot and the activityDynamicLinks field.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.elridex.features.R;

public final class ActivityDynamicLinksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityDynamicLinks;

  @NonNull
  public static ActivityDynamicLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // bind needs that root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_dynamic_links, parent, false);
    if (attachToParent) {
      // The parent is used only when attachToParent is true. A null parent with true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityDynamicLinksBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityDynamicLinks) {
    this.rootView = rootView;
    this.activityDynamicLinks = activityDynamicLinks;
  }

  @NonNull
  public static ActivityDynamicLinksBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view bound, so both fields reference the same object. A root that is
    // not a FrameLayout fails this cast with a ClassCastException.
    FrameLayout activityDynamicLinks = (FrameLayout) rootView;

    return new ActivityDynamicLinksBinding((FrameLayout) rootView, activityDynamicLinks);
  }
}
