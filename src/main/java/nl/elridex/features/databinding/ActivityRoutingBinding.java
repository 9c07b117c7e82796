/*
 * View binding for the activity_routing layout, whose root FrameLayout is exposed both as the root
 * and as activityHandleUrl. Only the progress bar is looked up as a child; if it is absent, bind
 * throws a NullPointerException naming the missing resource ID.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.features.R;

public final class ActivityRoutingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityHandleUrl;

  @NonNull
  public final ProgressBar handleUrlLoader;

  private ActivityRoutingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityHandleUrl, @NonNull ProgressBar handleUrlLoader) {
    this.rootView = rootView;
    this.activityHandleUrl = activityHandleUrl;
    this.handleUrlLoader = handleUrlLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent when requested; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_routing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutingBinding bind(@NonNull View rootView) {
    // activityHandleUrl is the root view itself, so it and getRoot() return the same object.
    FrameLayout activityHandleUrl = (FrameLayout) rootView;

    int id = R.id.handle_url_loader;
    ProgressBar handleUrlLoader = ViewBindings.findChildViewById(rootView, id);
    if (handleUrlLoader == null) {
      // getResourceName turns the numeric ID back into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityRoutingBinding((FrameLayout) rootView, activityHandleUrl, handleUrlLoader);
  }
}
