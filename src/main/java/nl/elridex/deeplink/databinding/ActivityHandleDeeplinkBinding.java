/*
 * Binds the deeplink-handling layout to typed fields: the root FrameLayout and a ProgressBar
 * child. Both inflate overloads inflate the layout resource and pass its root to bind. bind looks
 * up the ProgressBar by id and throws if it is absent.
 */
package nl.elridex.deeplink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.deeplink.R;

public final class ActivityHandleDeeplinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityHandleDeeplink;

  @NonNull
  public final ProgressBar handleDeeplinkLoader;

  private ActivityHandleDeeplinkBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityHandleDeeplink, @NonNull ProgressBar handleDeeplinkLoader) {
    this.rootView = rootView;
    this.activityHandleDeeplink = activityHandleDeeplink;
    this.handleDeeplinkLoader = handleDeeplinkLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandleDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandleDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to the parent afterwards, so bind always gets the
    // layout's own root view rather than the parent it was added to.
    View root = inflater.inflate(R.layout.activity_handle_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandleDeeplinkBinding bind(@NonNull View rootView) {
    // The root view doubles as the activityHandleDeeplink field, and the cast requires the
    // layout's root element to be a FrameLayout.
    FrameLayout activityHandleDeeplink = (FrameLayout) rootView;

    int id;
    // The labeled block lets a failed lookup break out with id still set, so the exception below
    // can name the missing view's resource.
    missingId: {
      id = R.id.handle_deeplink_loader;
      ProgressBar handleDeeplinkLoader = ViewBindings.findChildViewById(rootView, id);
      if (handleDeeplinkLoader == null) {
        break missingId;
      }

      return new ActivityHandleDeeplinkBinding((FrameLayout) rootView, activityHandleDeeplink,
          handleDeeplinkLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
