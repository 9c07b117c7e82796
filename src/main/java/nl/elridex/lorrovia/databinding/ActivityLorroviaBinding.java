/*
 * Wraps the activity_lorrovia layout and checks that its toolbar and content container exist
 * before it exposes the root and the toolbar. Both inflate overloads go through bind, which either
 * returns a binding or throws an exception naming the first view it could not find.
 */
package nl.elridex.lorrovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.tpp.mobile.android.lorrovia.R;

/**
 * Holds the root layout and toolbar of activity_lorrovia; use bind or inflate to get one.
 */
public final class ActivityLorroviaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityLorroviaBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull FrameLayout lorroviaContentContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLorroviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLorroviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind searches the layout's own root, not the parent. The
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_lorrovia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLorroviaBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still holding the view that was not found, so the
    // message names exactly that view. The toolbar is checked before the container.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.lorrovia_content_container;
      FrameLayout lorroviaContentContainer = (FrameLayout) rootView.findViewById(id);
      if (lorroviaContentContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLorroviaBinding((LinearLayout) rootView, toolbar,
          lorroviaContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
