/*
 * Binds the epoxy_compose_view layout: a LinearLayout root holding a ComposeView found by id. The
 * same root is also exposed as the container list. The inflate methods pass the root to bind,
 * which throws only when the ComposeView cannot be found.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class EpoxyComposeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView componentComposeView;

  @NonNull
  public final LinearLayout componentComposeViewContainerList;

  private EpoxyComposeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView componentComposeView,
      @NonNull LinearLayout componentComposeViewContainerList) {
    this.rootView = rootView;
    this.componentComposeView = componentComposeView;
    this.componentComposeViewContainerList = componentComposeViewContainerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches after inflating, so bind receives the layout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.epoxy_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComposeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This is the sole lookup, so any exception from bind names component_compose_view.
      id = R.id.component_compose_view;
      ComposeView componentComposeView = ViewBindings.findChildViewById(rootView, id);
      if (componentComposeView == null) {
        break missingId;
      }

      // The container list is the root itself, not a child, so it is the same object getRoot
      // returns. The cast runs only after the ComposeView was found and throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout componentComposeViewContainerList = (LinearLayout) rootView;

      return new EpoxyComposeViewBinding((LinearLayout) rootView, componentComposeView,
          componentComposeViewContainerList);
    }
    // Turns the id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
