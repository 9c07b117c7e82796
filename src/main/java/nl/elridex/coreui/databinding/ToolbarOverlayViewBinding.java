/*
 * Binds the toolbar_overlay_view layout, a ConstraintLayout root around one ComposeView. The
 * inflate overloads create the view tree and pass its root to bind. bind finds the ComposeView by
 * id and wraps both; if it is absent, bind throws a NullPointerException naming that id.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class ToolbarOverlayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView toolbarDecoration;

  private ToolbarOverlayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView toolbarDecoration) {
    this.rootView = rootView;
    this.toolbarDecoration = toolbarDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOverlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params, and addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_overlay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOverlayViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_decoration;
      ComposeView toolbarDecoration = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDecoration == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ToolbarOverlayViewBinding((ConstraintLayout) rootView, toolbarDecoration);
    }
    // Reached only when the ComposeView was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
