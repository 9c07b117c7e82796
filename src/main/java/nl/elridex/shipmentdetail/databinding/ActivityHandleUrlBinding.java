/*
 * Binds the handle-url activity layout to typed view references. inflate loads the layout
 * resource, and bind looks up the ProgressBar by id and wraps it together with the root
 * FrameLayout. If the view is missing, bind aborts with its resource name. Only the root and the
 * loader are kept as fields.
 */
package nl.elridex.shipmentdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.tpp.mobile.android.shipmentdetail.R;

public final class ActivityHandleUrlBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar handleUrlLoader;

  public ActivityHandleUrlBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout handleUrlFlFragmentContainer, @NonNull ProgressBar handleUrlLoader) {
    this.rootView = rootView;
    this.handleUrlLoader = handleUrlLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandleUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandleUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root itself. It is
    // added to parent only when requested, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_handle_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandleUrlBinding bind(@NonNull View rootView) {
    int id;
    // The root itself serves as the fragment container, so only the loader is looked up. The root
    // is cast to FrameLayout, so any other view type fails with a ClassCastException. id is set
    // before the lookup so the failure path below can name it.
    missingId: {
      FrameLayout handleUrlFlFragmentContainer = (FrameLayout) rootView;

      id = R.id.handle_url_loader;
      ProgressBar handleUrlLoader = rootView.findViewById(id);
      if (handleUrlLoader == null) {
        break missingId;
      }

      return new ActivityHandleUrlBinding((FrameLayout) rootView, handleUrlFlFragmentContainer,
          handleUrlLoader);
    }
    // This line is reached only by the break. id holds handle_url_loader here and is expanded to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
