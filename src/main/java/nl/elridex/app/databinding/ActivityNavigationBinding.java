/*
 * Gives typed access to the views of the activity_navigation layout, whose root is a LinearLayout
 * holding a content container, a loading spinner and a toolbar. Both inflate methods build the
 * view tree and pass it to bind, and bind can also be called on a tree that already exists. bind
 * looks up every child before calling the constructor, so a binding is only ever created with all
 * three views present.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import nl.elridex.app.R;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ProgressBar fragmentActivityLoader;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull ProgressBar fragmentActivityLoader,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.fragmentActivityLoader = fragmentActivityLoader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when attachToParent is true. The parent is passed so the
    // root's layout parameters are resolved against it. When attachToParent is true, parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // A null lookup leaves the block at once, so later ids are never searched. If only the toolbar
    // is missing, id ends as R.id.toolbar and the message reads "Missing required view with ID:
    // <package>:id/toolbar".
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_activity_loader;
      ProgressBar fragmentActivityLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityLoader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root. Any other root type fails here with a
      // ClassCastException, not the missing-view error.
      return new ActivityNavigationBinding((LinearLayout) rootView, contentContainer,
          fragmentActivityLoader, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
