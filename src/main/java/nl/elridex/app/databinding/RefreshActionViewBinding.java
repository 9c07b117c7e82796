/*
 * Wraps a layout whose root is itself a single ImageView, so the root is also the only bound view.
 * Both inflate methods build that layout and hand it to bind, which checks it for null and casts
 * it.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.elridex.app.R;

public final class RefreshActionViewBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public RefreshActionViewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. Passing attachToParent as true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.refresh_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshActionViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageView throws ClassCastException here.
    return new RefreshActionViewBinding((ImageView) rootView);
  }
}
