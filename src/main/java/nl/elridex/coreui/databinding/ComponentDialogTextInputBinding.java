/*
 * Binds the component_dialog_text_input layout: a FrameLayout root holding a ComposeView that
 * callers fill with Compose content. Inflation goes through bind, which looks up the ComposeView
 * by ID and stores it in a public field. If the view is absent, bind throws with the resource name
 * of the missing ID.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class ComponentDialogTextInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView componentDialogTextInputComposeView;

  private ComponentDialogTextInputBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView componentDialogTextInputComposeView) {
    this.rootView = rootView;
    this.componentDialogTextInputComposeView = componentDialogTextInputComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The optional addView does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_dialog_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogTextInputBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored in id before the search, so a failed lookup breaks out with id still naming
    // the missing view for the message below.
    missingId: {
      id = R.id.component_dialog_text_input_compose_view;
      // findChildViewById searches the root's descendants, not the root itself.
      ComposeView componentDialogTextInputComposeView = ViewBindings.findChildViewById(rootView, id);
      if (componentDialogTextInputComposeView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // FrameLayout.
      return new ComponentDialogTextInputBinding((FrameLayout) rootView,
          componentDialogTextInputComposeView);
    }
    // Turns the numeric ID into its full resource name, for example one ending in
    // component_dialog_text_input_compose_view, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
